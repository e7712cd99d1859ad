// Stand-in for the cc.bear3 status adapter library (fast): 多类型数据
package cc.bear3.adapter.fast

interface IMultiData {
    /**
     * 数据行类型
     */
    val itemType: Int
}
