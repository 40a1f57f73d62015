package com.pelviza.wxkym

/**
 * Calls disConfirm on its own thread, not the thread that handled the click.
 */
class HelperServiceShowComfirmThread(val listener: HelperServiceShowComfirmListener) : Thread() {
    override fun run() {
        listener.service.disConfirm()
    }
}
