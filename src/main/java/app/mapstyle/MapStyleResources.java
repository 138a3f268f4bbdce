/*
 * A single compile-time int constant, exposed as a public static field.
 */
package app.mapstyle;

public final class MapStyleResources {
  public static final int maps_style = 2131886081;
}
