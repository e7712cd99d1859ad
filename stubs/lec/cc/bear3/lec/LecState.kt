// Stand-in for the cc.bear3 lec library: 页面的加载中、错误、内容三种状态
package cc.bear3.lec

enum class LecState { Loading, Error, Content }
