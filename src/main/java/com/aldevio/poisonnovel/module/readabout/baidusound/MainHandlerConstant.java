package com.aldevio.poisonnovel.module.readabout.baidusound;

/**
 * 主界面Handler的消息常量
 */
public interface MainHandlerConstant {
    /**
     * 由合成引擎、识别引擎初始化时调用
     */
    int INIT_SUCCESS = 0x002;
    /**
     * 测试合成引擎、识别引擎的方法时的日志输出
     */
    int PRINT = 0x000;
    /**
     * 测试UI时改变输入框选中的内容
     */
    int UI_CHANGE_INPUT_TEXT_SELECTION = 0x001;
    /**
     * 测试UI时改变合成输入框选中的内容
     */
    int UI_CHANGE_SYNTHES_TEXT_SELECTION = 0x002;
    /**
     * 朗读完成
     */
    int READ_FINISH = 0x003;

    /**
     * 朗读进度
     */
    int READ_PROGRESS = 0x004;
}
