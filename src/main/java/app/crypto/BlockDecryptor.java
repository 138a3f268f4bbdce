/*
 * Declares one decryption operation that takes a byte array with an explicit length and reports
 * cipher setup or padding failures as checked JCA exceptions. Through @Immutable, Error Prone
 * checks that implementations keep no mutable state.
 */
package app.crypto;

import com.google.errorprone.annotations.Immutable;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

@Immutable
public interface BlockDecryptor
{
	byte[] decrypt(final byte[] encrypted, final int encryptedLength)
		throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
		BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException;
}
