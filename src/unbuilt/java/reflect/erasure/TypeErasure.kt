package reflect.erasure

import d9.a0_2

import j9.e_2
import j9.f_2

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl

/**
 * Type parameters are reduced to a class through their upper bounds; any other classifier kind
 * throws.
 */
fun classifierErasure(kClassifier: KClassifier): KClass<*> {
    return when (kClassifier) {
        is KClass<*> -> kClassifier
        is KTypeParameter -> {
            // A type parameter is erased to its first upper bound that is a class other than an
            // interface or annotation class, else to its first upper bound, or to Any if it has none.
            val upperBound = kClassifier.upperBounds.firstOrNull {
                // Each bound is cast to KTypeImpl, so a bound from another KType implementation
                // throws ClassCastException.
                val classifier = (it as KTypeImpl).d().X0().u()
                when (classifier) {
                    is e_2 -> classifier.v() != f_2.INTERFACE && classifier.v() != f_2.ANNOTATION_CLASS
                    else -> false
                }
            } ?: kClassifier.upperBounds.firstOrNull()

            // A bound that is itself a type parameter, as in T : U, is erased recursively.
            upperBound?.let(::typeErasure) ?: Any::class
        }
        else -> throw a0_2("Cannot calculate JVM erasure for type: $kClassifier")
    }
}

/**
 * A type with a null classifier throws rather than falling back to Any.
 */
fun typeErasure(kType: KType): KClass<*> = kType.classifier?.let(::classifierErasure)
    ?: throw a0_2("Cannot calculate JVM erasure for type: $kType")
