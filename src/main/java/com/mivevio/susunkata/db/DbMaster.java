/*
 * Builds the word-game seed data in memory: listEssay returns a fresh list of category and word
 * pairs, and listLookup returns a fresh list of named settings with string values. listEssay fills
 * its list only through generate, one category at a time in a fixed order, so the position of
 * every entry follows from that order. Neither method reads or changes shared state apart from the
 * current date read by listLookup, so callers can call them in any order and as often as needed,
 * each time getting a new list.
 */
package com.mivevio.susunkata.db;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.model.Essay;
import com.mivevio.susunkata.model.Lookup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DbMaster {

    /**
     * Facebook permission scope names as plain strings; the array is public, static and mutable,
     * so every reader shares the one instance and a change made through it is seen everywhere.
     */
    public static String[] facebook_permissions = {
            "user_about_me", "user_status", "read_stream", "publish_stream",
            "manage_pages"
    };

    /**
     * Returns a new ArrayList on every call, built by passing a local word array to generate once
     * per category. Entries keep the category order of these calls and the word order inside each
     * array. For example, the HewanDarat and Olahraga arrays hold 25 words each, so "gajah" lands
     * at index 0, "srigala" at 24, "renang" at 25 and "bersepeda" at 49. Inserting, removing or
     * reordering a category or a word shifts the index of every later entry.
     */
    public static List<Essay> listEssay() {
        List<Essay> listEssay = new ArrayList<>();

        // The words are lowercase and may contain spaces, such as "burung hantu"; they are stored
        // exactly as written, with no trimming or case change.
        String[] hewan_darat = {
                "gajah", "kucing", "semut", "kelelawar", "burung hantu",
                "anjing", "badak", "harimau", "beruang", "jerapah",
                "bunglon", "marmut", "kecoa", "orang utan", "kelinci",
                "angsa", "kerbau", "keledai", "kalajengking", "gorilla",
                "landak", "kambing", "komodo", "simpanse", "srigala"
        };
        // The category string passed here is the label stored on every Essay built from this
        // array. Its spelling and case are the only thing that keeps two categories apart.
        generate(listEssay, "HewanDarat", hewan_darat);

        String[] olah_raga = {
                "renang", "sepak bola", "angkat besi", "tinju", "lompat indah",
                "anggar", "bulutangkis", "gulat", "panahan", "tenis meja",
                "golf", "polo air", "taekwondo", "voli pantai", "baseball",
                "senam", "bola basket", "bowling", "softball", "maraton",
                "kayak", "judo", "karate", "menembak", "bersepeda"
        };
        generate(listEssay, "Olahraga", olah_raga);

        String[] alam = {
                "matahari", "bulan", "laut", "tanah", "pelangi",
                "ombak", "angin", "pasir", "batu", "emas",
                "perak", "gunung", "batu bara", "planet", "galaksi",
                "air terjun", "gurun", "danau", "petir", "gravitasi",
                "atmosfir", "salju", "hutan", "lembah", "berlian"
        };
        generate(listEssay, "Alam", alam);

        String[] teknologi = {
                "radio", "komputer", "laptop", "telephone", "mesin cuci",
                "internet", "kulkas", "lampu", "listrik", "xray",
                "mobil", "sepeda motor", "kereta", "pesawat", "satelit",
                "rudal", "pistol", "kamera", "chip", "televisi",
                "nuklir", "microwave", "blender", "robot", "kipas angin"
        };
        generate(listEssay, "Teknologi", teknologi);

        String[] buah = {
                "mangga", "jeruk", "semangka", "lemon", "melon",
                "belimbing", "pisang", "anggur", "alpukat", "leci",
                "strawberry", "appel", "nangka", "lengkeng", "manggis",
                "salak", "rambutan", "cempedak", "delima", "nanas",
                "srikaya", "kesemek", "kedondong", "dukuh", "buah naga"
        };
        generate(listEssay, "Buah", buah);

        String[] sayuran = {
                "terong", "brokoli", "mentimun", "wortel", "tomat",
                "jagung", "kentang", "bawang", "asparagus", "jamur",
                "sawi", "lobak", "seledri", "kangkung", "labu air",
                "bayam", "buncis", "selada", "kedelai", "kecipir",
                "bangkuang", "kubis", "toge", "talas", "kailan"
        };
        generate(listEssay, "Sayur", sayuran);

        String[] perabotan = {
                "sendok", "piring", "meja", "kursi", "garpuh",
                "gelas", "lemari", "sabun", "kompor", "sapu",
                "tempat sampah", "keset", "sofa", "karpet", "bantal",
                "guling", "tempat tidur", "taplak", "gayung", "pengki",
                "shampoo", "selimut", "sikat gigi", "mangkok", "pisau"
        };
        generate(listEssay, "Perabotan", perabotan);

        String[] bagian_tubuh = {
                "rambut", "hidung", "telinga", "mata", "leher",
                "kuku", "jari", "tangan", "kaki", "gigi",
                "kumis", "jenggot", "alis mata", "punggung", "bibir",
                "kepala", "dahi", "lidah", "lutut", "perut",
                "tenggorokan", "ketiak", "tulang", "jantung", "gusi"
        };
        generate(listEssay, "Bagiantubuh", bagian_tubuh);

        String[] sekolah = {
                "buku", "ballpoint", "pensil", "penghapus", "tas",
                "seragam", "guru", "murid", "papan tulis", "kapur",
                "spidol", "matematika", "biologi", "kimia", "kesenian",
                "olah raga", "asrama", "belajar", "ujian", "melukis",
                "nilai", "ulangan", "kepala sekolah", "kerja kelompok", "fisika"
        };
        generate(listEssay, "Sekolah", sekolah);

        String[] tumbuhan = {
                "bambu", "anggrek", "lavender", "mawar", "melati",
                "pinus", "kaktus", "rumput", "beringin", "kantong semar",
                "kopi", "kelapa sawit", "singkong", "karet", "bunga matahari",
                "lidah buaya", "putri malu", "cemara", "tulip", "anyelir",
                "dahlia", "lili", "teratai", "kembang sepatu", "rafflesia"
        };
        generate(listEssay, "Tumbuhan", tumbuhan);

        String[] hewan_air = {
                "barracuda", "gurita", "cumi cumi", "lobster", "lumba lumba",
                "ubur ubur", "salmon", "belut", "lele", "paus",
                "gurame", "hiu", "udang", "bawal", "gabus",
                "teri", "kerang", "tiram", "arwarna", "cupang",
                "penyu", "ikan terbang", "ikan pedang", "ikan koki", "ikan mas"
        };
        generate(listEssay, "HewanAir", hewan_air);

        String[] negara = {
                "maroko", "brazil", "malaysia", "singapura", "filipina",
                "vietnam", "belanda", "jerman", "cina", "polandia",
                "australia", "yordania", "korea selatan", "korea utara", "jepang",
                "kanada", "taiwan", "inggris", "denmark", "irak",
                "prancis", "israel", "palestina", "saudi arabia", "iran"
        };
        generate(listEssay, "Negara", negara);

        String[] dipakai = {
                "kacamata", "lipstik", "sepatu", "kaos kaki", "celana dalam",
                "blue jeans", "ikat pinggang", "sarung tangan", "gaun", "sandal",
                "lensa kontak", "minyak rambut", "bedak", "kawat gigi", "jaket",
                "helm", "sarung", "kaos", "jas hujan", "kemeja",
                "topeng", "peci", "piyama", "gigi palsu", "dasi"
        };
        generate(listEssay, "Dipakai", dipakai);

        String[] merkkendaraan = {
                "honda", "suzuki", "yamaha", "mitsubishi", "geely",
                "nissan", "kawasaki", "bajaj", "daihatsu", "kia",
                "bmw", "mercedes benz", "ford", "lamborghini", "ferrari",
                "porsche", "jaguar", "chevrolet", "audi", "peugeot",
                "aston martin", "lexus", "mclaren", "bugatti", "mazda"
        };
        generate(listEssay, "Merkkendaraan", merkkendaraan);

        String[] rumahsakit = {
                "dokter", "suster", "pasien", "ahli gizi", "checkup",
                "gawat darurat", "ambulans", "kritis", "suntikan", "asuransi",
                "obat", "vitamin", "operasi", "imunisasi", "endoskopi",
                "bersalin", "termometer", "apoteker", "stetoskop", "vaksin",
                "apotek", "anestesi", "laboratorium", "tensimeter", "terapi"
        };
        generate(listEssay, "Rumahsakit", rumahsakit);

        String[] superhero = {
                "superman", "batman", "hulk", "wonder women", "iron man",
                "catwoman", "flash", "robin", "superboy", "green lantern",
                "supergirl", "spiderman", "thor", "angel", "wolverine",
                "beast", "storm", "cyclops", "iceman", "hawkeye",
                "magneto", "rogue", "gambit", "spawn", "gatot kaca"
        };
        generate(listEssay, "Superhero", superhero);

        String[] profesi = {
                "pembalap", "programer", "supir", "pilot", "pramugari",
                "pembantu", "pedagang", "penjahit", "presiden", "petani",
                "penyanyi", "insinyur", "pelukis", "fotografer", "fotomodel",
                "tentara", "polisi", "jurnalis", "penulis", "badut",
                "koki", "buruh", "dosen", "nelayan", "hakim"
        };
        generate(listEssay, "Profesi", profesi);

        String[] tokobangunan = {
                "paku", "palu", "kuas", "semen", "cat",
                "genteng", "beton", "batako", "conblock", "engsel",
                "papan", "triplek", "paralon", "gypsum", "tangga",
                "kramik", "polikarbonat", "asbes", "seng", "kaca",
                "kabel", "wastafel", "closet", "selang", "gembok"
        };
        generate(listEssay, "Tokobangunan", tokobangunan);

        String[] bumbudapur = {
                "kunyit", "kencur", "jahe", "merica", "pala",
                "kemiri", "garam", "gula", "kecap", "terasi",
                "ketumbar", "sereh", "jeruk limo", "bawang putih", "bawang merah",
                "cengkeh", "lengkuas", "wijen", "kayu manis", "daun pandan",
                "daun salam", "temu kunci", "jintan", "micin", "cabai"
        };
        generate(listEssay, "Bumbudapur", bumbudapur);

        // A second land-animal group that gets its own category label, HewanDarat2, rather than
        // being merged into HewanDarat. Its entries are appended last, after the Bumbudapur words.
        String[] hewan_darat_2 = {
                "lebah", "babi", "elang", "unta", "ayam",
                "rubah", "bangau", "buaya", "gagak", "rusa",
                "domba", "kanguru", "bebek", "katak", "kakatua",
                "zebra", "belalang", "cacing", "kupu kupu", "flamingo",
                "capung", "laba laba", "ulat", "siput", "kuda nil"
        };
        // This is the final generate call, so these words make up the tail of the returned list.
        generate(listEssay, "HewanDarat2", hewan_darat_2);

        return listEssay;
    }

    /**
     * Appends one Essay per array element to the caller's list, in array order, all under the same
     * category. It returns nothing because it changes the given list in place. An empty array adds
     * nothing. A null array makes the for-each loop throw a NullPointerException before anything
     * is added. A duplicate word is added again, because nothing is checked.
     */
    public static void generate(List<Essay> list, String category, String[] arressay) {
        for (String essay : arressay) {
            list.add(new Essay(category, essay));
        }
    }

    /**
     * Returns a new list of default settings, each a name paired with a string value. Numeric
     * values are held as text ("1", "10", "0"), so anything reading them must parse them itself.
     * The order of entries is the order of the add calls.
     */
    public static List<Lookup> listLookup() {
        List<Lookup> listLookup = new ArrayList<>();
        listLookup.add(new Lookup("Sound", "1"));
        listLookup.add(new Lookup("OpenPoint", "10"));
        listLookup.add(new Lookup("OpenPicture", "10"));
        listLookup.add(new Lookup("FacebookAutologin", "0"));
        // Unlike the other entries, this value is not a constant. It is computed from the moment
        // of the call, by passing the current Date to A.genT's format, so two calls at different
        // times can give different LastDate strings.
        listLookup.add(new Lookup("LastDate", A.genT.format(new Date())));

        return listLookup;
    }
}
