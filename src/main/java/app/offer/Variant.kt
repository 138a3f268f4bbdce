/*
 * Two singleton cases, OnSite and Online, carrying no data.
 */
package app.offer

sealed class Variant(){
    object OnSite: Variant()
    object Online: Variant()
}
