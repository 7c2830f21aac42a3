// Stand-in for com.android.internal.util.Predicate: Fresco 1.5.0 needs this class, which SDK 35 no longer has.
package com.android.internal.util;

/**
 * Stand-in for the platform's hidden com.android.internal.util.Predicate: Fresco 1.5.0 needs this
 * class, which SDK 35 no longer has (Fresco.initialize fails with NoClassDefFoundError without it).
 */
public interface Predicate<T> {
    boolean apply(T t);
}
