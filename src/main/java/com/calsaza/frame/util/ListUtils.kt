@file:JvmName("ListUtils")

package com.calsaza.frame.util

/**
 * Replaces the whole content of this list with [items] (clear, then add all).
 */
fun <T> MutableList<T>.replaceAll(items: List<T>) {
    clear()
    addAll(items)
}
