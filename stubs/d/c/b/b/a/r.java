package d.c.b.b.a;

/**
 * Stand-in for the ad SDK's video controller under the minified name the app uses (no ad service
 * can be had here): only the callbacks class a, whose a() the app's callbacks override.
 */
public final class r {
    public abstract static class a {
        public void a() {}
    }
}
