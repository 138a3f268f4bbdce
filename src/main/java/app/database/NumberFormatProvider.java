package app.database;

import java.text.NumberFormat;
import java.util.Locale;

public final class NumberFormatProvider implements it.c_2 {
   @Override
   public Object get() {
      // Each call returns a new NumberFormat, reading the default locale at that moment.
      NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.getDefault());
      p4.c_2.g(numberInstance, "getNumberInstance(Locale.getDefault())");
      return numberInstance;
   }

   public static final class InstanceHolder {
      public static final NumberFormatProvider INSTANCE = new NumberFormatProvider();
   }
}
