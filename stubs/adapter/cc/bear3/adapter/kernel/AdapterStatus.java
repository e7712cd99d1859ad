// Stand-in for the cc.bear3 status adapter library (kernel): 适配器状态
package cc.bear3.adapter.kernel;

/**
 * Null：不显示任何状态行，只显示数据
 */
public enum AdapterStatus {
    Loading, Empty, Error, Content, NoMore, Null
}
