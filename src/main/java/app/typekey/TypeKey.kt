package app.typekey

import ext.typeName
import kotlin.reflect.KClass

class TypeKey(val type: KClass<*>): Key {
    override val value = type.typeName()

    override fun toString() = "q:'${value}'"

    /**
     * Two keys are equal when their KClass matches, whatever their value text. This agrees with
     * hashCode, which also uses the type only.
     */
    override fun equals(other: Any?) = this === other || (other is TypeKey && type == other.type)
    override fun hashCode() = type.hashCode()
}
