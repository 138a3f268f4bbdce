/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.veldario.core.ui;

public class BR {
}
