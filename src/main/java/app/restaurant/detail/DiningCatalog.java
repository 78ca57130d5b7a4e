/*
 * Holds fixed lookup tables that turn numeric codes into display labels for a restaurant's area,
 * cuisine, category, payment methods and price band. The constructor builds the flat tables,
 * creates three empty nested tables and calls initLookups to fill them. It then points the alias
 * fields at the same objects. A caller resolves a two-level code by getting the inner map with the
 * parent code, then the label with the child code. Flat lists are read by position. weekdayName
 * separately maps a string day code to a weekday label.
 */
package app.restaurant.detail;

import java.util.HashMap;
import java.util.List;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class DiningCatalog {

    /**
     * Cuisine code to label, keys 0 through 13, built in the constructor. The same codes key
     * cuisineSubtypes only up to 11.
     */
    public final HashMap<Integer, String> cuisines;
    /**
     * Category code to label, keys 0 through 33. Each key has a matching entry in
     * subcategoriesByCategory.
     */
    public final HashMap<Integer, String> categories;
    /**
     * Region code 0 to 3 mapped to an inner map of district code to district name, filled by
     * initLookups. The field is not final, but areaNames keeps whatever map this field held at
     * construction, so reassigning it later leaves the alias on the old map.
     */
    public HashMap<Integer, HashMap<Integer, String>> districtsByRegion;
    /**
     * Cuisine code to subtype map, holding keys 0 through 11 only. get(12) or get(13) therefore
     * returns null, while several keys in range map to an empty inner map.
     */
    public HashMap<Integer, HashMap<Integer, String>> cuisineSubtypes;
    /**
     * Category code to subcategory map, keys 0 through 33. Categories without subcategories still
     * get an empty inner map, so any code in that range returns a map, never null.
     */
    public HashMap<Integer, HashMap<Integer, String>> subcategoriesByCategory;
    /**
     * Payment method labels addressed by list position, 20 entries at indices 0 through 19. Index
     * 1, for example, is "Visa".
     */
    public final List<String> paymentMethods;
    /**
     * Six price bands at indices 0 through 5, ordered from the lowest band to the highest. Index
     * 2, for example, is "101-200".
     */
    public final List<String> priceRanges;
    /** The same tables under the names the restaurant detail reads them by (set once, in the constructor). */
    public final HashMap<Integer, HashMap<Integer, String>> areaNames;
    /**
     * The same instance as cuisineSubtypes, so a put through either field is seen through both.
     */
    public final HashMap<Integer, HashMap<Integer, String>> subCuisineNames;
    /**
     * The same instance as cuisines.
     */
    public final HashMap<Integer, String> cuisineNames;
    /**
     * The same instance as paymentMethods.
     */
    public final List<String> payTypeNames;

    /**
     * Order matters here: the three nested outer maps must exist before initLookups runs, since it
     * puts into them in place. The aliases are assigned after that, so they reference the filled
     * maps.
     */
    public DiningCatalog() {
        // Region names are built but not kept
        kotlin.collections.MapsKt.hashMapOf(new Pair(0, "香港島"), new Pair(1, "九龍"), new Pair(2, "新界"), new Pair(3, "離島"));
        // hashMapOf yields a java.util.HashMap, so this table stays mutable and callers can add or
        // replace entries.
        this.cuisines = kotlin.collections.MapsKt.hashMapOf(new Pair(0, "港式"), new Pair(1, "中菜"), new Pair(2, "粵菜"), new Pair(3, "台灣菜"), new Pair(4, "韓國菜"), new Pair(5, "泰國菜"), new Pair(6, "亞洲菜"), new Pair(7, "意大利菜"), new Pair(8, "法國菜"), new Pair(9, "法國菜"), new Pair(10, "西餐"), new Pair(11, "中東/地中海菜"), new Pair(12, "中南美菜"), new Pair(13, "多國菜"));
        this.categories = kotlin.collections.MapsKt.hashMapOf(new Pair(0, "自助餐"), new Pair(1, "中式食品"), new Pair(2, "日韓食品"), new Pair(3, "火鍋"), new Pair(4, "甜品/糖水"), new Pair(5, "酒店餐廳"), new Pair(6, "Fine Dining"), new Pair(7, "扒房"), new Pair(8, "社企餐廳"), new Pair(9, "港式"), new Pair(10, "麵食"), new Pair(11, "All Day Breakfast"), new Pair(12, "燒烤"), new Pair(13, "海鮮"), new Pair(14, "少鹽少糖食店"), new Pair(15, "咖啡/飲品"), new Pair(16, "麵包"), new Pair(17, "薄餅"), new Pair(18, "私房菜"), new Pair(19, "咖喱"), new Pair(20, "快餐"), new Pair(21, "健康食品/素食"), new Pair(22, "咪徙野食店"), new Pair(23, "消遣娛樂"), new Pair(24, "季節/傳統食品"), new Pair(25, "清真食品"), new Pair(26, "美食車"), new Pair(27, "網店/食品分銷"), new Pair(28, "親子餐廳"), new Pair(29, "販賣機"), new Pair(30, "主題餐廳"), new Pair(31, "動物友善餐廳"), new Pair(32, "懷舊老店"), new Pair(33, "無翅餐廳"));
        // The three nested tables start empty. Their inner maps are added only by initLookups
        // below.
        HashMap<Integer, HashMap<Integer, String>> regionMap = new HashMap<>();
        this.districtsByRegion = regionMap;
        this.cuisineSubtypes = new HashMap<>();
        this.subcategoriesByCategory = new HashMap<>();
        // A method's position in this list is its code, so inserting an entry shifts every later
        // code.
        this.paymentMethods = kotlin.collections.CollectionsKt.listOf("現金", "Visa", "Master", "AE", "銀聯", "JCB", "支付寶", "AlipayHK", "八達通", "Google Pay", "Apple Pay", "微信支付", "Payme", "EPS", "轉數快", "FPS", "OpenRice Pay", "Samsung Pay", "TnG", "Diners");
        this.priceRanges = kotlin.collections.CollectionsKt.listOf("50以下", "51-100", "101-200", "201-400", "401-800", "801以上");
        // Status, meal period and weekday lists are built but not kept
        kotlin.collections.CollectionsKt.listOf("正常", "结业", "违规", "下架");
        kotlin.collections.CollectionsKt.listOf("早餐", "上午餐", "中午餐", "下午茶", "晚餐", "宵夜");
        kotlin.collections.CollectionsKt.listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日", "公眾假期前夕及公眾假期");
        // Without this call, every lookup in the three nested tables returns null.
        initLookups();
        // Each alias copies the reference, not the contents.
        this.areaNames = this.districtsByRegion;
        this.subCuisineNames = this.cuisineSubtypes;
        this.cuisineNames = this.cuisines;
        this.payTypeNames = this.paymentMethods;
    }

    /**
     * Builds one inner map per parent code, each keyed from 0 with no gaps, and stores it in the
     * outer tables with put. A second call replaces every inner map with a fresh instance,
     * dropping any entries callers added to the old ones. The outer maps stay the same, so the
     * aliases follow the new inner maps. The outer fields must be non-null, or the first put
     * throws NullPointerException.
     */
    public final void initLookups() {
        // District codes are local to their region: code 0 here and code 0 in kowloonDistricts
        // name different places. A district is identified only by the pair of region code and
        // district code.
        HashMap<Integer, String> islandDistricts = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "西環"), TuplesKt.to(1, "石塘咀"), TuplesKt.to(2, "西營盤"), TuplesKt.to(3, "堅尼地城"), TuplesKt.to(4, "上環"), TuplesKt.to(5, "中環"), TuplesKt.to(6, "蘇豪"), TuplesKt.to(7, "蘭桂坊"), TuplesKt.to(8, "半山"), TuplesKt.to(9, "山頂"), TuplesKt.to(10, "金鐘"), TuplesKt.to(11, "灣仔"), TuplesKt.to(12, "跑馬地"), TuplesKt.to(13, "銅鑼灣"), TuplesKt.to(14, "大坑"), TuplesKt.to(15, "天后"), TuplesKt.to(16, "北角"), TuplesKt.to(17, "鰂魚涌"), TuplesKt.to(18, "太古"), TuplesKt.to(19, "西灣河"), TuplesKt.to(20, "筲箕灣"), TuplesKt.to(21, "杏花邨"), TuplesKt.to(22, "柴灣"), TuplesKt.to(23, "薄扶林"), TuplesKt.to(24, "數碼港"), TuplesKt.to(25, "香港仔"), TuplesKt.to(26, "鴨脷洲"), TuplesKt.to(27, "深水灣"), TuplesKt.to(28, "黃竹坑"), TuplesKt.to(29, "淺水灣"), TuplesKt.to(30, "石澳"), TuplesKt.to(31, "赤柱"));
        HashMap<Integer, String> kowloonDistricts = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "美孚"), TuplesKt.to(1, "荔枝角"), TuplesKt.to(2, "長沙灣"), TuplesKt.to(3, "深水埗"), TuplesKt.to(4, "太子"), TuplesKt.to(5, "旺角"), TuplesKt.to(6, "大角咀"), TuplesKt.to(7, "油麻地"), TuplesKt.to(8, "佐敦"), TuplesKt.to(9, "尖沙咀"), TuplesKt.to(10, "諾士佛臺"), TuplesKt.to(11, "紅磡"), TuplesKt.to(12, "何文田"), TuplesKt.to(13, "土瓜灣"), TuplesKt.to(14, "石硤尾"), TuplesKt.to(15, "九龍塘"), TuplesKt.to(16, "九龍城"), TuplesKt.to(17, "樂富"), TuplesKt.to(18, "黃大仙"), TuplesKt.to(19, "新蒲崗"), TuplesKt.to(20, "鑽石山"), TuplesKt.to(21, "慈雲山"), TuplesKt.to(22, "彩虹"), TuplesKt.to(23, "九龍灣"), TuplesKt.to(24, "牛頭角"), TuplesKt.to(25, "觀塘"), TuplesKt.to(26, "藍田"), TuplesKt.to(27, "油塘"), TuplesKt.to(28, "鯉魚門"));
        HashMap<Integer, String> newTerritoriesDistricts = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "大圍"), TuplesKt.to(1, "沙田"), TuplesKt.to(2, "火炭"), TuplesKt.to(3, "馬鞍山"), TuplesKt.to(4, "大埔"), TuplesKt.to(5, "太和"), TuplesKt.to(6, "粉嶺"), TuplesKt.to(7, "上水"), TuplesKt.to(8, "羅湖"), TuplesKt.to(9, "落馬洲"), TuplesKt.to(10, "葵芳"), TuplesKt.to(11, "葵涌"), TuplesKt.to(12, "荃灣"), TuplesKt.to(13, "青衣"), TuplesKt.to(14, "馬灣"), TuplesKt.to(15, "深井"), TuplesKt.to(16, "屯門"), TuplesKt.to(17, "元朗"), TuplesKt.to(18, "天水圍"), TuplesKt.to(19, "流浮山"), TuplesKt.to(20, "西貢"), TuplesKt.to(21, "將軍澳"), TuplesKt.to(22, "寶琳"), TuplesKt.to(23, "澳南海岸"), TuplesKt.to(24, "坑口"));
        HashMap<Integer, String> outlyingIslandDistricts = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "愉景灣"), TuplesKt.to(1, "東涌"), TuplesKt.to(2, "赤蠟角"), TuplesKt.to(3, "大嶼山"), TuplesKt.to(4, "大澳"), TuplesKt.to(5, "長洲"), TuplesKt.to(6, "坪洲"), TuplesKt.to(7, "南丫島"), TuplesKt.to(8, "蒲台島"));
        // Some subtype maps are empty yet still stored, so a lookup for that cuisine yields an
        // empty map instead of null.
        HashMap<Integer, String> hongKongStyleSubtypes = new HashMap<>();
        HashMap<Integer, String> chineseRegionalSubtypes = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "粵菜（廣東）"), TuplesKt.to(1, "潮州菜"), TuplesKt.to(2, "客家菜"), TuplesKt.to(3, "川菜（四川）"), TuplesKt.to(4, "滬菜（上海）"), TuplesKt.to(5, "京菜（官府菜）"), TuplesKt.to(6, "京川滬"), TuplesKt.to(7, "台灣菜"), TuplesKt.to(8, "順德菜"), TuplesKt.to(9, "滇菜（雲南)"), TuplesKt.to(10, "湘菜（湖南）"), TuplesKt.to(11, "桂菜（廣西）"), TuplesKt.to(12, "東北菜"), TuplesKt.to(13, "魯菜（山東）"), TuplesKt.to(14, "新疆菜"), TuplesKt.to(15, "農家菜"), TuplesKt.to(16, "閩菜（福建）"), TuplesKt.to(17, "江浙菜"), TuplesKt.to(18, "黔菜（貴州）"), TuplesKt.to(19, "陝菜（陝西）"), TuplesKt.to(20, "蒙古菜"), TuplesKt.to(21, "晉菜（山西）"), TuplesKt.to(22, "鄂菜（湖北"), TuplesKt.to(23, "淮揚菜"));
        // Its entries repeat labels from chineseRegionalSubtypes under different codes. For
        // example, "順德菜" is 8 there but 3 here, so a subtype code only has meaning together with
        // its parent cuisine code.
        HashMap<Integer, String> southernChineseSubtypes = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "粵菜（廣東）"), TuplesKt.to(1, "潮州菜"), TuplesKt.to(2, "客家菜"), TuplesKt.to(3, "順德菜"));
        HashMap<Integer, String> taiwaneseSubtypes = new HashMap<>();
        HashMap<Integer, String> koreanSubtypes = new HashMap<>();
        HashMap<Integer, String> thaiSubtypes = new HashMap<>();
        HashMap<Integer, String> asianSubtypes = new HashMap<>();
        HashMap<Integer, String> italianSubtypes = new HashMap<>();
        HashMap<Integer, String> frenchSubtypes = new HashMap<>();
        HashMap<Integer, String> westernSubtypes = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "意大利菜"), TuplesKt.to(1, "法國菜"), TuplesKt.to(2, "美國菜"), TuplesKt.to(3, "英國菜"), TuplesKt.to(4, "西班牙菜"), TuplesKt.to(5, "德國菜"), TuplesKt.to(6, "比利時菜"), TuplesKt.to(7, "澳洲菜"), TuplesKt.to(8, "葡國菜"), TuplesKt.to(9, "瑞士菜"), TuplesKt.to(10, "愛爾蘭菜"), TuplesKt.to(11, "俄國菜"), TuplesKt.to(12, "荷蘭菜"), TuplesKt.to(13, "奧地利菜"), TuplesKt.to(14, "西式"));
        HashMap<Integer, String> middleEasternSubtypes = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "中東菜"), TuplesKt.to(1, "地中海菜"), TuplesKt.to(2, "土耳其菜"), TuplesKt.to(3, "黎巴嫩菜"), TuplesKt.to(4, "摩洛哥"), TuplesKt.to(5, "埃及菜"), TuplesKt.to(6, "非洲菜"), TuplesKt.to(7, "猶太菜"), TuplesKt.to(8, "希臘菜"));
        HashMap<Integer, String> latinSubtypes = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "墨西哥菜"), TuplesKt.to(1, "古巴菜"), TuplesKt.to(2, "阿根廷菜"), TuplesKt.to(3, "秘魯菜"), TuplesKt.to(4, "巴西菜"));
        // Labels recur across categories: "日式放題" is 1 here and 0 in japaneseSubcategories. A
        // reverse lookup from label to code can therefore match several parents.
        HashMap<Integer, String> buffetSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "自助餐"), TuplesKt.to(1, "日式放題"));
        HashMap<Integer, String> chineseSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "酒樓"), TuplesKt.to(1, "中菜館"), TuplesKt.to(2, "點心"), TuplesKt.to(3, "粥品"), TuplesKt.to(4, "燒臘"), TuplesKt.to(5, "雲吞/餃子"), TuplesKt.to(6, "中式包點"), TuplesKt.to(7, "中式湯水"), TuplesKt.to(8, "湯品"), TuplesKt.to(9, "唐餅"));
        HashMap<Integer, String> japaneseSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "日式放題"), TuplesKt.to(1, "居酒屋"), TuplesKt.to(2, "壽司／刺身"), TuplesKt.to(3, "懷石料理"), TuplesKt.to(4, "拉麵"), TuplesKt.to(5, "烏冬"), TuplesKt.to(6, "鐵板燒"), TuplesKt.to(7, "爐端燒"), TuplesKt.to(8, "韓式炸雞"), TuplesKt.to(9, "廚師發辦"), TuplesKt.to(10, "日式西餐"), TuplesKt.to(11, "韓燒"));
        HashMap<Integer, String> hotpotSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "火鍋"), TuplesKt.to(1, "雞煲"));
        // Some tables are declared as raw HashMap. They still hold Integer keys and String values,
        // and put accepts them into the typed outer map unchecked.
        HashMap dessertSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "中式糖水"), TuplesKt.to(1, "甜品/糖水"), TuplesKt.to(2, "雪糕/乳酪"), TuplesKt.to(3, "朱古力/糖果店"), TuplesKt.to(4, "西式糕點"), TuplesKt.to(5, "糖水舖"));
        HashMap<Integer, String> hotelSubcategories = new HashMap<>();
        HashMap<Integer, String> fineDiningSubcategories = new HashMap<>();
        HashMap<Integer, String> steakhouseSubcategories = new HashMap<>();
        HashMap<Integer, String> socialEnterpriseSubcategories = new HashMap<>();
        HashMap hongKongSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "酒樓"), TuplesKt.to(1, "中菜館"), TuplesKt.to(2, "海鮮酒家"), TuplesKt.to(3, "茶餐廳/冰室"), TuplesKt.to(4, "大排檔"), TuplesKt.to(5, "熟食中心"), TuplesKt.to(6, "車仔麵"), TuplesKt.to(7, "小食店"));
        // Its entries reuse labels from other categories, such as "拉麵", also in
        // japaneseSubcategories, and "車仔麵", also in hongKongSubcategories. Each keeps its own code
        // in each table.
        HashMap noodleSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "雲吞/餃子"), TuplesKt.to(1, "拉麵"), TuplesKt.to(2, "烏冬"), TuplesKt.to(3, "車仔麵"), TuplesKt.to(4, "粉麵/米線"));
        HashMap<Integer, String> breakfastSubcategories = new HashMap<>();
        HashMap bbqSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "爐端燒"), TuplesKt.to(1, "燒烤"), TuplesKt.to(2, "串燒"), TuplesKt.to(3, "燒烤場"), TuplesKt.to(4, "烤肉"), TuplesKt.to(5, "韓燒"));
        HashMap seafoodSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "海鮮酒家"), TuplesKt.to(1, "海鮮"), TuplesKt.to(2, "蒸氣火鍋"), TuplesKt.to(3, "蠔吧"), TuplesKt.to(4, "蟹店"));
        HashMap<Integer, String> healthySubcategories = new HashMap<>();
        HashMap cafeSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "咖啡店"), TuplesKt.to(1, "樓上cafe"), TuplesKt.to(2, "茶館"), TuplesKt.to(3, "台式飲品"), TuplesKt.to(4, "果汁"));
        HashMap bakerySubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "中式包點"), TuplesKt.to(1, "漢堡包"), TuplesKt.to(2, "麵包店"), TuplesKt.to(3, "三文治"));
        HashMap<Integer, String> pizzaSubcategories = new HashMap<>();
        HashMap<Integer, String> privateKitchenSubcategories = new HashMap<>();
        HashMap<Integer, String> currySubcategories = new HashMap<>();
        HashMap fastFoodSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "漢堡包"), TuplesKt.to(1, "三文治"), TuplesKt.to(2, "快餐店"), TuplesKt.to(3, "Food Court"));
        HashMap healthFoodSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "無肉餐單"), TuplesKt.to(1, "素食"), TuplesKt.to(2, "果汁"), TuplesKt.to(3, "藥膳"), TuplesKt.to(4, "涼茶/龜苓膏"), TuplesKt.to(5, "沙律"), TuplesKt.to(6, "有機食品"));
        HashMap<Integer, String> mustTrySubcategories = new HashMap<>();
        // "燒烤場" appears here as 0 and in bbqSubcategories as 3. One label can carry different
        // child codes depending on the category.
        HashMap entertainmentSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "燒烤場"), TuplesKt.to(1, "樓上cafe"), TuplesKt.to(2, "酒吧"), TuplesKt.to(3, "卡拉OK"), TuplesKt.to(4, "酒"), TuplesKt.to(5, "會所"));
        HashMap seasonalSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "唐餅"), TuplesKt.to(1, "蠔吧"), TuplesKt.to(2, "賀年食品"), TuplesKt.to(3, "涼茶/龜苓膏"), TuplesKt.to(4, "盆菜"), TuplesKt.to(5, "山珍海味"), TuplesKt.to(6, "大閘蟹"), TuplesKt.to(7, "蛇羹"));
        HashMap<Integer, String> halalSubcategories = new HashMap<>();
        HashMap<Integer, String> foodTruckSubcategories = new HashMap<>();
        HashMap<Integer, String> onlineSubcategories = new HashMap<>();
        HashMap<Integer, String> familySubcategories = new HashMap<>();
        HashMap<Integer, String> vendingSubcategories = new HashMap<>();
        HashMap themedSubcategories = kotlin.collections.MapsKt.hashMapOf(TuplesKt.to(0, "名人店"), TuplesKt.to(1, "主題餐廳"));
        HashMap<Integer, String> animalFriendlySubcategories = new HashMap<>();
        HashMap<Integer, String> nostalgicSubcategories = new HashMap<>();
        HashMap<Integer, String> sharkFinFreeSubcategories = new HashMap<>();

        // Region keys 0 to 3 follow the same order as the region names built in the constructor.
        this.districtsByRegion.put(0, islandDistricts);
        this.districtsByRegion.put(1, kowloonDistricts);
        this.districtsByRegion.put(2, newTerritoriesDistricts);
        this.districtsByRegion.put(3, outlyingIslandDistricts);
        // Subtype maps are stored only for cuisine keys 0 through 11. Keys 12 and 13, present in
        // cuisines, get no entry.
        this.cuisineSubtypes.put(0, hongKongStyleSubtypes);
        this.cuisineSubtypes.put(1, chineseRegionalSubtypes);
        this.cuisineSubtypes.put(2, southernChineseSubtypes);
        this.cuisineSubtypes.put(3, taiwaneseSubtypes);
        this.cuisineSubtypes.put(4, koreanSubtypes);
        this.cuisineSubtypes.put(5, thaiSubtypes);
        this.cuisineSubtypes.put(6, asianSubtypes);
        this.cuisineSubtypes.put(7, italianSubtypes);
        this.cuisineSubtypes.put(8, frenchSubtypes);
        this.cuisineSubtypes.put(9, westernSubtypes);
        this.cuisineSubtypes.put(10, middleEasternSubtypes);
        this.cuisineSubtypes.put(11, latinSubtypes);
        // Keys 0 through 33 line up one to one with the categories table, so every category code
        // resolves to a map.
        this.subcategoriesByCategory.put(0, buffetSubcategories);
        this.subcategoriesByCategory.put(1, chineseSubcategories);
        this.subcategoriesByCategory.put(2, japaneseSubcategories);
        this.subcategoriesByCategory.put(3, hotpotSubcategories);
        this.subcategoriesByCategory.put(4, dessertSubcategories);
        this.subcategoriesByCategory.put(5, hotelSubcategories);
        this.subcategoriesByCategory.put(6, fineDiningSubcategories);
        this.subcategoriesByCategory.put(7, steakhouseSubcategories);
        this.subcategoriesByCategory.put(8, socialEnterpriseSubcategories);
        this.subcategoriesByCategory.put(9, hongKongSubcategories);
        this.subcategoriesByCategory.put(10, noodleSubcategories);
        this.subcategoriesByCategory.put(11, breakfastSubcategories);
        this.subcategoriesByCategory.put(12, bbqSubcategories);
        this.subcategoriesByCategory.put(13, seafoodSubcategories);
        this.subcategoriesByCategory.put(14, healthySubcategories);
        this.subcategoriesByCategory.put(15, cafeSubcategories);
        this.subcategoriesByCategory.put(16, bakerySubcategories);
        this.subcategoriesByCategory.put(17, pizzaSubcategories);
        this.subcategoriesByCategory.put(18, privateKitchenSubcategories);
        this.subcategoriesByCategory.put(19, currySubcategories);
        this.subcategoriesByCategory.put(20, fastFoodSubcategories);
        this.subcategoriesByCategory.put(21, healthFoodSubcategories);
        this.subcategoriesByCategory.put(22, mustTrySubcategories);
        this.subcategoriesByCategory.put(23, entertainmentSubcategories);
        this.subcategoriesByCategory.put(24, seasonalSubcategories);
        this.subcategoriesByCategory.put(25, halalSubcategories);
        this.subcategoriesByCategory.put(26, foodTruckSubcategories);
        this.subcategoriesByCategory.put(27, onlineSubcategories);
        this.subcategoriesByCategory.put(28, familySubcategories);
        this.subcategoriesByCategory.put(29, vendingSubcategories);
        this.subcategoriesByCategory.put(30, themedSubcategories);
        this.subcategoriesByCategory.put(31, animalFriendlySubcategories);
        this.subcategoriesByCategory.put(32, nostalgicSubcategories);
        this.subcategoriesByCategory.put(33, sharkFinFreeSubcategories);
    }

    /**
     * Maps a day code string to its label. "1" through "7" give Monday through Sunday, "8" gives
     * the public-holiday label, and anything else gives an empty string.
     */
    public final String weekdayName(String week) {
        // A null argument throws here, before the switch is reached.
        Intrinsics.checkNotNullParameter(week, "week");
        // A String switch matches with equals, so only exact one-character codes match. "01", " 1"
        // or "1.0" all fall to default.
        switch (week) {
            case "1":
                return "星期一";
            case "2":
                return "星期二";
            case "3":
                return "星期三";
            case "4":
                return "星期四";
            case "5":
                return "星期五";
            case "6":
                return "星期六";
            case "7":
                return "星期日";
            case "8":
                return "公眾假期前夕及公眾假期";
            // An unmatched code returns "" rather than null, so callers can concatenate the result
            // directly. For example, "0" or "9" gives "".
            default:
                return "";
        }
    }
}
