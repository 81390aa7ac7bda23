/*
 * A Koin qualifier keyed by a Kotlin class: its value is the class's full name, while equality and
 * hashing use only the class itself.
 */
package app.typekey

import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass

class TypeKey(val type: KClass<*>): Qualifier {
    override val value = type.getFullName()

    override fun toString() = "q:'${value}'"

    override fun equals(other: Any?) = this === other || (other is TypeKey && type == other.type)
    override fun hashCode() = type.hashCode()
}
