/*
 * Holds the certificate download URL, empty by default.
 */
package com.zenlarex.higgses.ui.account.certificate

class CertificateInfo {
    val download_url: String = ""
}
