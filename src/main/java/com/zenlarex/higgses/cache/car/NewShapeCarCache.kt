/*
 * Forwards every ICar call to the wrapped BaseCar under its own type.
 */
package com.zenlarex.higgses.cache.car

class NewShapeCarCache(car: BaseCar) : ICar by car
