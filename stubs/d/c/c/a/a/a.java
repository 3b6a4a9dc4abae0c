package d.c.c.a.a;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the future type under the minified name the app uses: a Guava ListenableFuture. */
public interface a<V> extends ListenableFuture<V> {}
