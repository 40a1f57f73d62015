package com.pelviza.wxkym;

public final class Manifest {
  public static final class permission {
    /**
     * Custom permission name for JPush messages, scoped under the app package.
     */
    public static final String JPUSH_MESSAGE="com.pelviza.wxkym.permission.JPUSH_MESSAGE";
  }
}
