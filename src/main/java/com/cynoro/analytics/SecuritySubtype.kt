/*
 * Lists the lowercase strings reported as analytics parameter values for security subtypes, read
 * through stringValue. Some values carry a " - " or "/" qualifier, as in "iso/nso" and "nso - iso
 * disqualification".
 */
package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for security subtypes
 */
enum class SecuritySubtype(val stringValue: String) {
    CommonShares("common shares"),
    CertificateOther("certificate - other"),
    ConvertibleNote("convertible note"),
    Cbu("cbu"),
    Csop("csop"),
    Emi("emi"),
    Intl("intl"),
    Iso("iso"),
    IsoNso("iso/nso"),
    NsoIsoDisqualification("nso - iso disqualification"),
    Nso("nso"),
    OptionGrantOther("option grant - other"),
    PreferredShares("preferred shares"),
    Piu("piu"),
    Rsa("rsa"),
    Rsu("rsu"),
    Sar("sar"),
    Unapproved("unapproved"),
    Warrant("warrant")
}
