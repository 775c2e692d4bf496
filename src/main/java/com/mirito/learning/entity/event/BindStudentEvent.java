/*
 * Empty class with no fields or methods; an instance carries nothing beyond its type.
 */
package com.mirito.learning.entity.event;

public class BindStudentEvent {
}
