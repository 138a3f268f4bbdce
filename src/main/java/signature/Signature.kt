package signature

/**
 * Represents a JVM member signature.
 *
 * Use [MethodSignature] for specifying signature of a method in a class. This class wraps a method [name], which is the
 * name of the method, and [desc], which is a JVM method descriptor.
 *
 * Use [FieldSignature] for specifying signature of a field in a class. This class wraps a field [name], which is the
 * name of the field, and [desc], which is a JVM field descriptor.
 */
public sealed class Signature {

  public abstract val name: String
  public abstract val desc: String

  /** Any signature should be convertible to a human-readable string. */
  public abstract fun toSignatureString(): String

  /**
   * Final here, so the data classes below do not generate their own toString and keep the
   * signature string.
   */
  public final override fun toString(): String = toSignatureString()

  /**
   * Represents a JVM method signature.
   *
   * Does not include access flags, [name] is the method name and [desc] is the method descriptor.
   */
  public data class MethodSignature(
    override val name: String,
    override val desc: String
  ) : Signature() {
    // The name is directly followed by the descriptor, e.g. "foo" + "(I)V" gives "foo(I)V".
    override fun toSignatureString(): String = name + desc
  }

  /**
   * Represents a JVM field signature.
   *
   * Does not include access flags, [name] is the field name and [desc] is the field descriptor.
   */
  public data class FieldSignature(
    override val name: String,
    override val desc: String
  ) : Signature() {
    /**
     * A colon separates the name from the descriptor, e.g. "count:I".
     */
    override fun toSignatureString(): String = "$name:$desc"
  }
}
