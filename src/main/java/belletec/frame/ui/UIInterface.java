package belletec.frame.ui;

/**
 * 界面刷新接口,由Activity与Fragment实现
 */
public interface UIInterface {

	/**
	 * 传入字符串 跟 任意个类型的参数
	 * @param action 字符串
	 * @param params 任意个类型参数
	 */
	void refresh(String action, Object... params);
}
