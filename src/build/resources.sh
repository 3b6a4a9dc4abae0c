#!/usr/bin/env bash
# Run by the Maven build (antrun, generate-sources): brings the AAR dependencies' classes onto the
# class path and compiles the app's resources with theirs into R classes and target/resources.ap_.
set -euo pipefail
T=target
sources=""
packages=""
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
    dir="$T/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    case "$aar" in
        */main/*) classes="$T/classes" ;;
        *) classes="$T/test-classes" ;;
    esac
    mkdir -p "$classes"
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    fi
    if [ "$classes" = "$T/classes" ] && [ -d "$dir/res" ]; then
        sources="$sources -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" \
    -M src/main/AndroidManifest.xml -S src/main/res $sources \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
