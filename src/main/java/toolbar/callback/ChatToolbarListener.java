package toolbar.callback;

import android.view.View;

import com.belvinex.library.chattoolbar.model.StickersModel;

import toolbar.mode.InputMode;

//聊天主页面底部 => 主功能布局监听
public interface ChatToolbarListener {
    /***
     * Toolbar的Action事件点击回调
     *
     * @param v toolbar上Action点击的View
     */
    void onClick(View v);

    /***
     * 发送普通文本消息
     *
     * @param text 发送的文本
     */
    void sendText(String text);

    /***
     * 发送动态表情消息
     *
     * @param stickersModel 动态表情消息体
     */
    void sendSticker(StickersModel stickersModel);

    /***
     * 选择面板页
     *
     * @param type 面板页类型
     */
     void selectPanel(int type);
     /***
     * 发送主页面面板页显示情况
     *@param type 面板页类型
     *@param isShow 面板页是否显示
     */
    public void setPanelVisible(int type,boolean isShow);

    /***
     * 检测文本输入是否合法
     *
     * @param txt 文本消息
     * @return 检测结果, 合法 = true, 非法 = false
     */
    boolean checkInput(String txt);

    /***
     * 设置输入模式
     *
     * @param inputMode 输入模式
     */
    void setInputMode(InputMode inputMode);

    /***
     * 隐藏所有面板页
     */
    void hidePanel();

    /***
     * 隐藏其他或者显示所有面板页
     *
     * @param type 面板页类型 主要包括: 表情面板页, 多功能面板页
     */
    void showPanel(int  type);
}
