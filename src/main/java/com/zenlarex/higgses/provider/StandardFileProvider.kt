/*
 * Declares a FileProvider subclass that inherits all behavior unchanged.
 */
package com.zenlarex.higgses.provider

import androidx.core.content.FileProvider

class StandardFileProvider : FileProvider()
