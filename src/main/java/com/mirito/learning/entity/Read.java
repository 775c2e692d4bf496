/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.mirito.learning.entity;

public class Read {
}
