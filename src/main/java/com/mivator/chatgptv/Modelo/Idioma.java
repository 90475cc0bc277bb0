package com.mivator.chatgptv.Modelo;

/**
 * A language offered by the translator: its code and the title shown in the menus.
 */
public class Idioma {

    private final String codigo_idioma;
    private final String titulo_idioma;

    public Idioma(String codigo_idioma, String titulo_idioma) {
        this.codigo_idioma = codigo_idioma;
        this.titulo_idioma = titulo_idioma;
    }

    public String getCodigo_idioma() {
        return codigo_idioma;
    }

    public String getTitulo_idioma() {
        return titulo_idioma;
    }
}
