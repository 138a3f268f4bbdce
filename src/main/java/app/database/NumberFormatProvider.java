/*
 * Dagger factory returning a number format for the device's default locale, fetched anew on every
 * get(); InstanceHolder holds one shared factory, created on first access.
 */
package app.database;

import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormatProvider implements dagger.internal.Factory {
   @Override
   public Object get() {
      NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(numberInstance, "getNumberInstance(Locale.getDefault())");
      return numberInstance;
   }

   public static final class InstanceHolder {
      public static final NumberFormatProvider INSTANCE = new NumberFormatProvider();
   }
}
