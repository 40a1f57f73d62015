/*
 * An empty public class with no members, so an instance carries only its type.
 */
package com.pelviza.wxkym.event;

public class CloseEvent {
}
