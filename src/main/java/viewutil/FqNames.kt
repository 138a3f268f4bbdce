package viewutil

import org.jetbrains.kotlin.name.FqName
import org.jetbrains.kotlin.name.FqNameUnsafe
import org.jetbrains.kotlin.name.Name

/* Copies of Kotlin compiler name helpers from the R8-merged CommonUtils (not on the class path). */

fun FqName.childNamed(name: String): FqName = child(Name.identifier(name))

fun FqNameUnsafe.safeChildNamed(name: String): FqName = child(Name.identifier(name)).toSafe()
