// Stand-in for React Native's application side.
package com.facebook.o;

public interface z {
    P a();
}
