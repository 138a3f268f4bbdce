package app.threading

import qw.m0_2
import qw.q1_2

/**
 * Being sealed, all subclasses must sit in this package and module.
 */
@Suppress("PublicApiImplicitType")
sealed class MainDispatcherBase : q1_2(), m0_2
