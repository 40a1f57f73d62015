/*
 * An empty public class with no fields or methods.
 */
package com.pelviza.wxkym.entity;

public class AreaBean {
}
