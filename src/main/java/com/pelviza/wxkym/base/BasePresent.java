package com.pelviza.wxkym.base;

import cn.droidlover.xdroidmvp.mvp.IView;
import cn.droidlover.xdroidmvp.mvp.XPresent;

/**
 * Common presenter type that every base screen and fragment class here requires.
 */
public abstract class BasePresent<V extends IView> extends XPresent<V> {
}
