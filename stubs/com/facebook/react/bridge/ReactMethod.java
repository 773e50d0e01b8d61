// Stand-in for React Native's bridge: marks what JavaScript may call.
package com.facebook.react.bridge;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Lacks isBlockingSynchronousMethod.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ReactMethod {
}
