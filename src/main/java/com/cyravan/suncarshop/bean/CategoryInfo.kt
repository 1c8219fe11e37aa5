package com.cyravan.suncarshop.bean

/**
 * One row of the complaint category list; the list adapter reads no field of it.
 */
class CategoryInfo
