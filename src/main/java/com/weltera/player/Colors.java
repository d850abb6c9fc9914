/*
 * An empty public class with no fields, methods or state.
 */
package com.weltera.player;

public class Colors {
}
