/*
 * A Kotlin property reference for Paragraph.paragraphValue, shared through the
 * paragraphValueProperty singleton; get casts its receiver to Paragraph and returns that field.
 */
package app.report.mapper;

import app.model.Paragraph;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ParagraphValueAccessor extends PropertyReference1Impl {
   public static final ParagraphValueAccessor paragraphValueProperty = new ParagraphValueAccessor();

   @Override
   public Object get(Object receiver) {
      return ((Paragraph)receiver).paragraphValue;
   }

   public ParagraphValueAccessor() {
      super(Paragraph.class, "paragraphValue", "getParagraphValue()Ljava/lang/Double;", 0);
   }
}
