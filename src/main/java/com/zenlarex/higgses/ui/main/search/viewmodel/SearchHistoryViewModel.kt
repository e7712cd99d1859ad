package com.zenlarex.higgses.ui.main.search.viewmodel

const val MAX_CACHE = 10
