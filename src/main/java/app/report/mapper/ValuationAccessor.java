/*
 * A Kotlin property reference for the int Paragraph.valuation, shared through the
 * valuationProperty singleton; get returns that value boxed as an Object.
 */
package app.report.mapper;

import app.model.Paragraph;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValuationAccessor extends PropertyReference1Impl {
   public static final ValuationAccessor valuationProperty = new ValuationAccessor();

   @Override
   public Object get(Object receiver) {
      return ((Paragraph)receiver).valuation;
   }

   public ValuationAccessor() {
      super(Paragraph.class, "valuation", "getValuation()I", 0);
   }
}
