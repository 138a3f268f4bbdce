package com.veldario.contest.ui.detail.container;

public final class ClassNameUtils {
    /**
     * Returns the builder's whole text, including anything it held before the class name and
     * message were appended.
     */
    public static String appendClassName(Class clazz, StringBuilder messageBuilder, String message) {

        messageBuilder.append(clazz.getName());
        messageBuilder.append(message);
        return messageBuilder.toString();
    }

    /** The same message as appendClassName, under the name the group screen calls it by. */
    public static String buildMessage(Class clazz, StringBuilder messageBuilder, String message) {
        return appendClassName(clazz, messageBuilder, message);
    }
}
