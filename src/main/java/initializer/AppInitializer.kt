package initializer

/**
 * The start-up steps that VeldarioApplication.onCreate runs, in the order of the set.
 */
class AppInitializer(val initializers: Set<Initializer>)
