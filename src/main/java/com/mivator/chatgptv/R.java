package com.mivator.chatgptv;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131034145;
        public static final int iconointe_background = 2131034221;
        public static final int purple_200 = 2131034752;
        public static final int purple_500 = 2131034753;
        public static final int purple_700 = 2131034754;
        public static final int teal_200 = 2131034767;
        public static final int teal_700 = 2131034768;
        public static final int white = 2131034771;

        private color() {}
    }

    public static final class drawable {
        public static final int aceptar = 2131165304;
        public static final int aceptarx = 2131165305;
        public static final int activo = 2131165306;
        public static final int actualizarp = 2131165307;
        public static final int anterior = 2131165308;
        public static final int ayudax = 2131165311;
        public static final int bingoff = 2131165312;
        public static final int bingon = 2131165313;
        public static final int borrarkey = 2131165314;
        public static final int borrarkey1 = 2131165315;
        public static final int camarax = 2131165324;
        public static final int captartextox = 2131165325;
        public static final int casa = 2131165326;
        public static final int cerebro = 2131165327;
        public static final int compartir = 2131165347;
        public static final int conficorte = 2131165348;
        public static final int copiar = 2131165349;
        public static final int copilot = 2131165350;
        public static final int custom_pb_white = 2131165354;
        public static final int derechax = 2131165355;
        public static final int editar = 2131165361;
        public static final int explor = 2131165362;
        public static final int explorer = 2131165363;
        public static final int export = 2131165364;
        public static final int fallado = 2131165365;
        public static final int fondogpt = 2131165366;
        public static final int fondogpt1 = 2131165367;
        public static final int fondoi = 2131165368;
        public static final int galeria = 2131165369;
        public static final int gbard = 2131165370;
        public static final int geminisx = 2131165371;
        public static final int geminix = 2131165372;
        public static final int guardarx = 2131165375;
        public static final int ic_delete = 2131165379;
        public static final int ic_launcher_background = 2131165381;
        public static final int ic_launcher_foreground = 2131165382;
        public static final int ic_radio = 2131165390;
        public static final int ic_send = 2131165392;
        public static final int icochatgpt = 2131165393;
        public static final int iconoimagtext = 2131165394;
        public static final int imagen = 2131165395;
        public static final int imgat = 2131165396;
        public static final int incluird = 2131165397;
        public static final int indice = 2131165398;
        public static final int inteligent = 2131165399;
        public static final int intelix = 2131165400;
        public static final int internet = 2131165401;
        public static final int izquierdax = 2131165402;
        public static final int limpiarx = 2131165403;
        public static final int lista = 2131165404;
        public static final int luzia = 2131165405;
        public static final int meter3 = 2131165427;
        public static final int meterdatos = 2131165428;
        public static final int microfono = 2131165429;
        public static final int repetir = 2131165480;
        public static final int round_card = 2131165481;
        public static final int round_card_white = 2131165482;
        public static final int select2 = 2131165483;
        public static final int selectd = 2131165484;
        public static final int splash = 2131165485;
        public static final int splashx = 2131165486;
        public static final int splashx1 = 2131165487;
        public static final int traductor = 2131165491;
        public static final int traductorz = 2131165492;
        public static final int weboff = 2131165493;
        public static final int webon = 2131165494;

        private drawable() {}
    }

    public static final class id {
        public static final int Btn_Borrar = 2131230723;
        public static final int Btn_Borrar1 = 2131230724;
        public static final int Btn_Elegir_Idioma = 2131230725;
        public static final int Btn_Idioma_Elegido = 2131230726;
        public static final int Btn_Traducir = 2131230727;
        public static final int Btn_Traducirb = 2131230728;
        public static final int Et_Idioma_Origen = 2131230732;
        public static final int Tv_Idioma_Destino = 2131230744;
        public static final int apiToken = 2131230813;
        public static final int bannerchatgpt = 2131230821;
        public static final int bannerexplorer = 2131230822;
        public static final int botonborrar = 2131230829;
        public static final int bsd1 = 2131230840;
        public static final int bsd2 = 2131230841;
        public static final int bsd3 = 2131230842;
        public static final int btn_cargar_pdf = 2131230843;
        public static final int btnaceptarpx = 2131230844;
        public static final int btnactualiza = 2131230845;
        public static final int btnactualiza2 = 2131230846;
        public static final int btnactualiza2x = 2131230847;
        public static final int btnayudabsd = 2131230848;
        public static final int btnayudagbard = 2131230849;
        public static final int btnayudaint = 2131230850;
        public static final int btnayut = 2131230851;
        public static final int btnback = 2131230852;
        public static final int btnborrarb = 2131230853;
        public static final int btnbsdx = 2131230854;
        public static final int btncamara = 2131230855;
        public static final int btncancelarpx = 2131230856;
        public static final int btncaptarx = 2131230857;
        public static final int btncasax1 = 2131230858;
        public static final int btncasaxx = 2131230859;
        public static final int btnchatgpt = 2131230860;
        public static final int btncompartb = 2131230861;
        public static final int btncompartbx = 2131230862;
        public static final int btncompartir = 2131230863;
        public static final int btncompartirlic = 2131230864;
        public static final int btnexplorer = 2131230865;
        public static final int btnexportar = 2131230866;
        public static final int btnfirebase = 2131230867;
        public static final int btng = 2131230868;
        public static final int btngalery = 2131230869;
        public static final int btngbard = 2131230870;
        public static final int btnimagenixx = 2131230871;
        public static final int btnimgatext = 2131230872;
        public static final int btnimportar = 2131230873;
        public static final int btnindice = 2131230874;
        public static final int btnindicebx = 2131230875;
        public static final int btnlimpiar1x = 2131230876;
        public static final int btnlimpiar2x = 2131230877;
        public static final int btnlimpiarpmx = 2131230878;
        public static final int btnmicro = 2131230879;
        public static final int btnmicrop = 2131230880;
        public static final int btnmicror = 2131230881;
        public static final int btnoffline = 2131230882;
        public static final int btnonline = 2131230883;
        public static final int btnportada = 2131230884;
        public static final int btnregresa = 2131230885;
        public static final int btnregresac = 2131230886;
        public static final int btnregresacasa = 2131230887;
        public static final int btnregresard = 2131230888;
        public static final int btnregresarg = 2131230889;
        public static final int btnregresari = 2131230890;
        public static final int btnregresarx = 2131230891;
        public static final int btnrepetir = 2131230892;
        public static final int btnseleccion = 2131230893;
        public static final int btnsilencio = 2131230894;
        public static final int btnsilenciox = 2131230895;
        public static final int btnsonido = 2131230896;
        public static final int btnsonidox = 2131230897;
        public static final int btntraductor = 2131230898;
        public static final int deleteAll = 2131230951;
        public static final int edtbusquedad = 2131230981;
        public static final int edtimport = 2131230982;
        public static final int edtlicencia = 2131230983;
        public static final int edtpreguntamx = 2131230984;
        public static final int edtreferencia = 2131230985;
        public static final int edtrespuestamx = 2131230986;
        public static final int finalResultContainer = 2131231001;
        public static final int framesend = 2131231012;
        public static final int home = 2131231025;
        public static final int idpg = 2131231032;
        public static final int image = 2131231036;
        public static final int imagex = 2131231037;
        public static final int imgCortada = 2131231038;
        public static final int inputPrompt = 2131231043;
        public static final int lbl_ruta_pdf = 2131231052;
        public static final int listviewx = 2131231062;
        public static final int marca1 = 2131231064;
        public static final int marca2 = 2131231065;
        public static final int marca3 = 2131231066;
        public static final int progressBarFeed = 2131231167;
        public static final int recording_indicator = 2131231172;
        public static final int scroll_view = 2131231191;
        public static final int scrollx = 2131231193;
        public static final int sendAudio = 2131231221;
        public static final int sendAudio1x = 2131231222;
        public static final int sendPropmt = 2131231223;
        public static final int simpleProgressBar = 2131231230;
        public static final int timePicker = 2131231294;
        public static final int tv0 = 2131231310;
        public static final int tv1 = 2131231311;
        public static final int tv10x = 2131231312;
        public static final int tv1x = 2131231313;
        public static final int tv2 = 2131231314;
        public static final int tv3 = 2131231315;
        public static final int tv4 = 2131231316;
        public static final int tv5 = 2131231317;
        public static final int tv6 = 2131231318;
        public static final int tv8x = 2131231319;
        public static final int tv9x = 2131231320;
        public static final int txt_contenido_pdf = 2131231321;
        public static final int webview = 2131231336;
        public static final int webviewp = 2131231337;
        public static final int webviewvideo = 2131231338;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 2131427356;
        public static final int activity_main2 = 2131427357;
        public static final int activity_main3 = 2131427358;
        public static final int activity_main4 = 2131427359;
        public static final int activity_main5 = 2131427360;
        public static final int activity_main6 = 2131427361;
        public static final int activity_main7 = 2131427362;
        public static final int activity_main8 = 2131427363;
        public static final int activity_main9 = 2131427364;
        public static final int loading = 2131427385;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;
        public static final int iconointe = 2131623938;
        public static final int iconointe_foreground = 2131623939;
        public static final int iconointe_round = 2131623940;

        private mipmap() {}
    }

    public static final class string {
        public static final int Btn_Elegir_Idioma = 2131820544;
        public static final int Btn_Idioma_Elegido = 2131820545;
        public static final int Btn_Traducir = 2131820546;
        public static final int CANCELAR = 2131820547;
        public static final int CONFIRMAR = 2131820548;
        public static final int Et_Idioma_Origen = 2131820549;
        public static final int Msjcbsd = 2131820550;
        public static final int Msjcbsd1 = 2131820551;
        public static final int Msjcbsd2 = 2131820552;
        public static final int OpcionA = 2131820553;
        public static final int OpcionAF = 2131820554;
        public static final int OpcionBSD = 2131820555;
        public static final int OpcionC = 2131820556;
        public static final int OpcionG = 2131820557;
        public static final int OpcionI = 2131820558;
        public static final int OpcionM = 2131820559;
        public static final int Tv_Idioma_Destino = 2131820560;
        public static final int Tv_Peticion = 2131820561;
        public static final int aceptar = 2131820589;
        public static final int adjimagen = 2131820590;
        public static final int adjimagen1 = 2131820591;
        public static final int app_name = 2131820593;
        public static final int bienclr = 2131820595;
        public static final int bsd = 2131820602;
        public static final int bsd1 = 2131820603;
        public static final int bsd1x = 2131820604;
        public static final int bsd2x = 2131820605;
        public static final int bsd3x = 2131820606;
        public static final int camara = 2131820607;
        public static final int camarax = 2131820608;
        public static final int camarax1 = 2131820609;
        public static final int captardeimg = 2131820610;
        public static final int captardepdf = 2131820611;
        public static final int clrbsdx = 2131820616;
        public static final int clrclave = 2131820617;
        public static final int clrclave1 = 2131820618;
        public static final int comparbsd = 2131820637;
        public static final int comparbsd1 = 2131820638;
        public static final int conservar = 2131820639;
        public static final int conservar1 = 2131820640;
        public static final int contenidocaptar = 2131820641;
        public static final int default_web_client_id = 2131820651;
        public static final int enlace = 2131820652;
        public static final int espere = 2131820655;
        public static final int espere1 = 2131820656;
        public static final int exportbsd = 2131820657;
        public static final int exportbsd1 = 2131820658;
        public static final int galeria = 2131820666;
        public static final int galeriax = 2131820667;
        public static final int gcm_defaultSenderId = 2131820668;
        public static final int google_api_key = 2131820669;
        public static final int google_app_id = 2131820670;
        public static final int google_crash_reporting_api_key = 2131820671;
        public static final int google_storage_bucket = 2131820672;
        public static final int grabafin = 2131820673;
        public static final int grabini = 2131820674;
        public static final int imagenot = 2131820677;
        public static final int imgatext = 2131820678;
        public static final int importbsd = 2131820679;
        public static final int importbsd1 = 2131820680;
        public static final int introdu = 2131820681;
        public static final int introp = 2131820682;
        public static final int intror = 2131820683;
        public static final int irinstalar = 2131820684;
        public static final int licfull = 2131820686;
        public static final int maxpre = 2131820720;
        public static final int msjbds = 2131820721;
        public static final int msjclr = 2131820722;
        public static final int msjcorre = 2131820723;
        public static final int msjimportbsd = 2131820724;
        public static final int msjimportbsd1 = 2131820725;
        public static final int msjmaxpre = 2131820726;
        public static final int msjmodif = 2131820727;
        public static final int msjnopuedo = 2131820728;
        public static final int msjopc1 = 2131820729;
        public static final int msjopc2 = 2131820730;
        public static final int msjopc3 = 2131820731;
        public static final int msjpai = 2131820732;
        public static final int noapli = 2131820795;
        public static final int nosele = 2131820796;
        public static final int offline = 2131820797;
        public static final int online = 2131820798;
        public static final int opcion1 = 2131820799;
        public static final int opcion2 = 2131820800;
        public static final int preexiste = 2131820807;
        public static final int preg = 2131820808;
        public static final int preg1 = 2131820809;
        public static final int pregunta = 2131820810;
        public static final int prob = 2131820811;
        public static final int project_id = 2131820812;
        public static final int reemplazar = 2131820813;
        public static final int reemplazar1 = 2131820814;
        public static final int repetir = 2131820815;
        public static final int requisito = 2131820816;
        public static final int selectbsd = 2131820821;
        public static final int selectbsd1 = 2131820822;
        public static final int sininfo = 2131820825;
        public static final int sininfoc = 2131820826;
        public static final int sininfog = 2131820827;
        public static final int titulocaptar = 2131820829;
        public static final int vacio = 2131820830;
        public static final int vence = 2131820831;
        public static final int video = 2131820832;
        public static final int video1 = 2131820833;
        public static final int videog = 2131820834;
        public static final int videog1 = 2131820835;

        private string() {}
    }

    public static final class style {
        public static final int SplasTheme = 2131886468;
        public static final int Theme_ChatGPT = 2131886611;

        private style() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;

        private xml() {}
    }
}
