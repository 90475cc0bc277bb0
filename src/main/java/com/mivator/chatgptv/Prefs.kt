/*
 * Persists a fixed set of string settings in one private SharedPreferences file, with a save
 * method and a matching get method for each key. Each key is held in its own SHARED_* field, and
 * that field is shared by both methods. The companion object holds mutable values shared across
 * the whole process, and they live only in memory. UserVipApplication creates one instance at
 * startup, so storage is open before any activity reads it.
 */
package com.mivator.chatgptv

import android.content.Context

class Prefs(val context: Context) {
    /**
     * Renaming SHARED_NAME would open a different, empty file, and every getter would then return
     * "" for data saved earlier.
     */
    val SHARED_NAME = "MyDtb"
    val SHARED_USER_NAME = "username"
    val SHARED_USER_KEYX = "userkey"
    val SHARED_USER_BIBLIOTZ = "userbibliotz"
    val SHARED_USER_BSDY = "userbsdy"
    val SHARED_USER_BSDY1 = "userbsdy1"
    val SHARED_USER_BSDY2 = "userbsdy2"
    val SHARED_USER_BSDY3 = "userbsdy3"
    val SHARED_USER_INDICEX = "userindicex"
    val SHARED_USER_APROBADO = "useraprobado"
    val SHARED_USER_NVERSION = "usernversion"


    /**
     * Opened once when the object is built. Every save and get on this instance goes through this
     * same preferences object.
     */
    val storage = context.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)

    /**
     * These values live only in memory and no save method writes them, so they reset to these
     * initial values whenever the process restarts.
     */
    companion object {
        var vuelta: Int = 0
        var lugar: Int = 0
        var audio = 0
        var regresa = 0
        // @JvmField lets Java code reach traz1 as a plain static field rather than through a
        // getter and setter.
        @JvmField
        var traz1 = ""
        var traz = ""
        var textoix = ""
        var enlacekeyg = ""
        var msjbx: Int = 0
        var bibliot = "v1:#v2"
        var suichebin: Int = 0
        var indicebb = "Sin Elementos en la Base de Datos:#..."
        var posicionpx = 0
        var activadoindice = 0
        var imagenmostrar = ""
        var activocorte: Int = 0
        var scripx = ""
        var selectbsd = ""
        var bsdx = "BSD1"

        var bsd1x = "v1:#v2"
        var bsd2x = "v1:#v2"
        var bsd3x = "v1:#v2"
        var keyz = ""

        var textofinal = ""
        var textofinal2 = ""
        var preguntax2 = ""
        var valorlic = ""
        var accesx = ""
        var enlacekey = ""
        var enlaceinte = ""
        var versionfullx = ""

        var opcionbsdx = ""
        var opcionbsdx1 = ""
        var enlacegbard = ""
        var urlvideoz = ""
        var enlaceimgatexto = ""
        var enlacetraductor = ""
        var enlaceintro = ""
        var enlaceplaystore = ""
        var opcion1 = ""
        var opcion2 = ""
        var opcion3 = ""
        var opcion4 = ""
        var opcion5 = ""
        var opcion6 = ""

    }

    /**
     * apply() updates the in-memory copy at once and writes to disk in the background, so a later
     * getName sees the new value, but a failed disk write is not reported.
     */
    fun saveName(name: String) {
        storage.edit().putString(SHARED_USER_NAME, name).apply()
    }

    fun saveNversion(nversion: String) {
        storage.edit().putString(SHARED_USER_NVERSION, nversion).apply()
    }

    fun saveAprobado(aprobado: String) {
        storage.edit().putString(SHARED_USER_APROBADO, aprobado).apply()
    }

    fun saveIndicex(indicex: String) {
        storage.edit().putString(SHARED_USER_INDICEX, indicex).apply()
    }

    fun saveKeyx(keyx: String) {
        storage.edit().putString(SHARED_USER_KEYX, keyx).apply()
    }

    fun saveBsdy(bsdy: String) {
        storage.edit().putString(SHARED_USER_BSDY, bsdy).apply()
    }

    fun saveBsdy1(bsdy1: String) {
        storage.edit().putString(SHARED_USER_BSDY1, bsdy1).apply()
    }

    fun saveBsdy2(bsdy2: String) {
        storage.edit().putString(SHARED_USER_BSDY2, bsdy2).apply()
    }

    fun saveBsdy3(bsdy3: String) {
        storage.edit().putString(SHARED_USER_BSDY3, bsdy3).apply()
    }

    fun saveBibliotz(bibliotz: String) {
        storage.edit().putString(SHARED_USER_BIBLIOTZ, bibliotz).apply()
    }



    /**
     * A key that was never saved gives the default "", so it cannot be told apart from a saved
     * empty string.
     */
    fun getName(): String {
        return storage.getString(SHARED_USER_NAME, "")!!
    }

    fun getNversion(): String {
        return storage.getString(SHARED_USER_NVERSION, "")!!
    }

    fun getAprobado(): String {
        return storage.getString(SHARED_USER_APROBADO, "")!!
    }

    fun getIndicex(): String {
        return storage.getString(SHARED_USER_INDICEX, "")!!
    }

    fun getKeyx(): String {
        return storage.getString(SHARED_USER_KEYX, "")!!
    }

    fun getBibliotz(): String {
        return storage.getString(SHARED_USER_BIBLIOTZ, "")!!
    }

    fun getBsdy(): String {
        return storage.getString(SHARED_USER_BSDY, "")!!
    }

    fun getBsdy1(): String {
        return storage.getString(SHARED_USER_BSDY1, "")!!
    }

    fun getBsdy2(): String {
        return storage.getString(SHARED_USER_BSDY2, "")!!
    }

    fun getBsdy3(): String {
        return storage.getString(SHARED_USER_BSDY3, "")!!
    }




}
