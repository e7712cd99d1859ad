/*
 * Declares the account endpoints as a Retrofit interface: wallet, records, coupons, messages,
 * partner and VIP applications, real-name info, bank card, team, verification codes, login,
 * password, mobile, profile and registration. Every method returns an RxJava Observable of
 * HttpEntity wrapping the typed payload. Several flows take a verification code. That code pairs
 * with sendCode, which takes a type string, and the companion's CODE_TYPE_ strings are candidates
 * for that field. Every path begins with a slash, so Retrofit resolves it against the host root of
 * the base URL.
 */
package com.zenlarex.higgses.http.api

import com.zenlarex.higgses.http.HttpEntity
import com.zenlarex.higgses.http.HttpManager
import com.zenlarex.higgses.ui.account.bank.BankInfoEntity
import com.zenlarex.higgses.ui.account.certificate.CertificateInfo
import com.zenlarex.higgses.ui.account.message.MessageEntity
import com.zenlarex.higgses.ui.account.partner.ApplyPartnerEntity
import com.zenlarex.higgses.ui.account.profile.ApplyVipEntity
import com.zenlarex.higgses.ui.account.record.IncomeAndExpenseItemEntity
import com.zenlarex.higgses.ui.account.record.IncomeAndExpenseSummaryEntity
import com.zenlarex.higgses.ui.account.team.TeamUserData
import com.zenlarex.higgses.ui.account.unregister.UnregisterData
import com.zenlarex.higgses.ui.account.voucher.VoucherEntity
import com.zenlarex.higgses.ui.account.wallet.WalletInfoEntity
import com.zenlarex.higgses.ui.common.data.UserInfo

import io.reactivex.Observable

import java.util.ArrayList

import okhttp3.MultipartBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountApi {

    /**
     * Holds the accessor for this API and the verification-code type strings. Callers reach both
     * without an instance.
     */
    companion object {
        /**
         * Delegates to HttpManager.obtainApi with this interface's KClass and returns what that
         * builds. Each call goes through it again; nothing is cached here.
         */
        fun connect(): AccountApi {
            return HttpManager.obtainApi(AccountApi::class)
        }

        /**
         * The value sent for a mobile-change code. changeMobile sends both a code for the new
         * number and an origin_code for the current one.
         */
        const val CODE_TYPE_CHANGE_MOBILE: String = "change_mobile"
        /**
         * The value that pairs with resetPassword, which sends mobile, new password and code
         * together.
         */
        const val CODE_TYPE_RESET_PASSWORD: String = "reset_password"
        /**
         * The value is "written_off", not a word matching the constant name. It pairs with
         * unregister, which sends mobile and code.
         */
        const val CODE_TYPE_UNREGISTER: String = "written_off"
        /**
         * The value that pairs with register, whose code part is sent alongside recommender,
         * connect, name, mobile, password and an optional license file.
         */
        const val CODE_TYPE_REGISTER: String = "register"
    }

    /**
     * 获取会员信息（余额，彩呗，金币）
     */
    @GET("/api/v1/user/wallet")
    fun getWalletInfo(): Observable<HttpEntity<WalletInfoEntity>>

    /**
     * 钱包提现
     */
    @POST("/api/v1/withdraw/transactions")
    @FormUrlEncoded
    fun walletWithdraw(
        @Field("withdraw_amount") amount: String,
        @Field("password") password: String
    ): Observable<HttpEntity<WalletInfoEntity>>

    /**
     * 转分享
     */
    @POST("/api/v1/transfer/transactions")
    @FormUrlEncoded
    fun walletTransfer(
        @Field("to_user") toUser: String,
        @Field("transfer_amount") amount: String,
        @Field("password") password: String
    ): Observable<HttpEntity<WalletInfoEntity>>

    /**
     * 获取钱包记录的统计数据
     */
    @GET("/api/v1/wallet_records/summary")
    fun getWalletRecordsSummary(
        @Query("type") type: String,
        @Query("start_date") start_date: String = "",
        @Query("end_date") end_date: String = ""
    ): Observable<HttpEntity<IncomeAndExpenseSummaryEntity>>

    /**
     * 获取钱包记录
     */
    @GET("/api/v1/wallet_records")
    fun getWalletRecords(
        @Query("type") type: String,
        @Query("start_date") start_date: String = "",
        @Query("end_date") end_date: String = ""
    ): Observable<HttpEntity<ArrayList<IncomeAndExpenseItemEntity>>>

    /**
     * 获取我的优惠券
     */
    @GET("/api/v1/user/coupons")
    fun getVoucherList(
        @Query("status") status: String,
        @Query("page") page: Int
    ): Observable<HttpEntity<List<VoucherEntity>>>

    /**
     * 获取所有消息列表
     */
    @GET("/api/v1/user/messages")
    fun getMessageList(
        @Query("page") page: Int
    ): Observable<HttpEntity<List<MessageEntity>>>

    /**
     * 获取消息详情
     */
    @GET("/api/v1/user/messages/{id}")
    fun getMessageDetail(
        @Path("id") id: Long
    ): Observable<HttpEntity<MessageEntity>>

    /**
     * 申请合伙人
     */
    @Multipart
    @POST("/api/v1/user/agent_applications")
    fun applyPartner(
        @Part("name") name: String?,
        @Part("mobile") mobile: String?,
        @Part licensePart: MultipartBody.Part?,
        @Part idCardFront: MultipartBody.Part?,
        @Part idCardBack: MultipartBody.Part?
    ): Observable<HttpEntity<ApplyPartnerEntity>>

    /**
     * 申请合伙人结果
     */
    @GET("/api/v1/user/agent_application")
    fun getApplyPartnerResult(): Observable<HttpEntity<ApplyPartnerEntity>>

    /**
     * 申请会员
     */
    @POST("/api/v1/user/vip_applications")
    fun applyVip(): Observable<HttpEntity<Any>>

    /**
     * 申请会员结果
     */
    @GET("/api/v1/user/vip_application")
    fun getApplyVipResult(): Observable<HttpEntity<ApplyVipEntity>>

    /**
     * 获取实名认证（结果）
     */
    @GET("/api/v1/user/cert")
    fun getCertificateInfo(): Observable<HttpEntity<CertificateInfo>>

    /**
     * 注销
     */
    @POST("/api/v1/user")
    @FormUrlEncoded
    fun unregister(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("_method") method: String = "delete"
    ): Observable<HttpEntity<UnregisterData>>

    /**
     * 获取银行列表
     */
    @GET("/api/v1/banks")
    fun getBankList(): Observable<HttpEntity<List<BankInfoEntity>>>

    /**
     * 获取我的银行信息
     */
    @GET("/api/v1/user/bank")
    fun getBankInfo(): Observable<HttpEntity<BankInfoEntity>>

    /**
     * 绑定银行信息
     */
    @POST("/api/v1/user/bank")
    @FormUrlEncoded
    fun bindBankInfo(
        @Field("username") userName: String,
        @Field("bank") bank: String,
        @Field("no") no: String,
        @Field("type") type: String
    ): Observable<HttpEntity<BankInfoEntity>>

    /**
     * 删除银行信息
     */
    @DELETE("/api/v1/user/bank")
    fun deleteBankInfo(): Observable<HttpEntity<Any>>

    /**
     * 获取我的团队信息
     */
    @GET("/api/v1/user/team/summary")
    fun getTeamInfo(
        @Query("type") relation: String,
    ): Observable<HttpEntity<TeamUserData>>

    /**
     * 获取我的团队列表
     */
    @GET("/api/v1/user/team/users")
    fun getTeamList(
        @Query("page") page: Int,
        @Query("depth") depth: Int,
        @Query("type") relation: String,
    ): Observable<HttpEntity<List<TeamUserData>>>

    /**
     * 发送验证码
     */
    @POST("/api/v1/sms")
    @FormUrlEncoded
    fun sendCode(
        @Field("mobile") user: String, @Field("type") type: String
    ): Observable<HttpEntity<Any>>

    /**
     * 重置密码
     */
    @POST("/api/v1/user/password")
    @FormUrlEncoded
    fun resetPassword(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): Observable<HttpEntity<Any>>

    /**
     * 登录
     */
    @POST("/api/v1/login")
    @FormUrlEncoded
    fun login(
        @Field("user") user: String, @Field("password") password: String
    ): Observable<HttpEntity<UserInfo>>

    /**
     * 更改手机号码
     */
    @POST("/api/v1/user/mobile")
    @FormUrlEncoded
    fun changeMobile(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("origin_code") originCode: String, // 原手机验证码
        @Field("_method") method: String = "put"
    ): Observable<HttpEntity<Any>>

    /**
     * 更改密码
     */
    @POST("/api/v1/user/origin/password")
    @FormUrlEncoded
    fun changePassword(
        @Field("password") password: String,
        @Field("origin_password") originPassword: String,
        @Field("_method") method: String = "put"
    ): Observable<HttpEntity<Any>>

    /**
     * 更新用户信息
     */
    @PUT("/api/v1/user")
    fun changeUserInfo(
        @Query("name") name: String? = null,
        @Query("district_code") districtCode: String? = null,
        @Query("address") address: String? = null,
        @Query("id_card_no") idCardNo: String? = null
    ): Observable<HttpEntity<UserInfo>>

    /**
     * 更新用户信息
     */
    @Multipart
    @POST("/api/v1/user")
    fun changeUserInfo(
        @Part avatar: MultipartBody.Part? = null,
        @Part licensePart: MultipartBody.Part? = null,
        @Part("_method") method: String = "put"
    ): Observable<HttpEntity<UserInfo>>

    /**
     * 获取个人信息
     */
    @GET("/api/v1/user")
    fun getUserInfo(): Observable<HttpEntity<UserInfo>>

    /**
     * 注册
     */
    @POST("/api/v1/users")
    @Multipart
    fun register(
        @Part("recommender") recommender: String,
        @Part("connect") connect: String,
        @Part("name") name: String,
        @Part("mobile") mobile: String,
        @Part("password") password: String,
        @Part("code") code: String,
        @Part licensePart: MultipartBody.Part? = null
    ): Observable<HttpEntity<UserInfo>>
}
