/*
 * Builds CityItem lists for a city picker from the city database. Both methods fetch all provinces
 * and then each province's child cities, querying once per province. Region suffixes are stripped
 * from the city and province names, the pinyin code is carried over and the id is turned into a
 * string. searchCities keeps only the cities that match the keyword. Both lists are sorted by the
 * first pinyin letter.
 */
package app.widget.city

import android.content.Context
import app.logging2.Logger
import app.share.CityNameFormatter
import app.picker.city.CityPicker.CityItem
import com.xm.shared.db.CityDatabase
import java.util.Collections
import java.util.Locale

class CityRepository(context: Context) :CityDataSource {
    override fun loadAllCities(): List<CityItem> {
        val datas = mutableListOf<CityItem>()
        val provinceList = CityDatabase.getInstance().cityDao().getProvince()
        provinceList.forEach { province ->
            val cityList = CityDatabase.getInstance().cityDao().getChildCity(province.id)
            cityList.forEach { city ->
                Logger().debug("city:${city.title}")
                Logger().debug("cityid:${city.id}")
                datas.add(
                    CityItem(
                        CityNameFormatter.INSTANCE.removeRegionSuffix(city.title),
                        CityNameFormatter.INSTANCE.removeRegionSuffix(province.title),
                        city.py_code,
                        city.id.toString()
                    )
                )
            }
        }
        // Collections.sort is stable, so cities sharing an initial keep their province and
        // database order.
        Collections.sort(datas, PinyinComparator())
        return datas
    }

    override fun searchCities(keyword: String): List<CityItem> {
        val results = mutableListOf<CityItem>()

        val provinceList = CityDatabase.getInstance().cityDao().getProvince()
        provinceList.forEach { province ->
            val cityList = CityDatabase.getInstance().cityDao().getChildCity(province.id)
            cityList.forEach { city ->
                // 如果城市名称或拼音包含关键词
                if (city.title.contains(keyword) || city.py_code.lowercase(Locale.ROOT)
                        .contains(keyword)
                ) {
                    results.add(
                        CityItem(
                            CityNameFormatter.INSTANCE.removeRegionSuffix(city.title),
                            CityNameFormatter.INSTANCE.removeRegionSuffix(province.title),
                            city.py_code,
                            city.id.toString()
                        )
                    )
                }
            }
        }
        // 排序
        Collections.sort(results, PinyinComparator())
        return results
    }

    /**
     * Only the first character counts, so "beijing" and "baoding" compare equal. Uppercase
     * initials sort before lowercase ones.
     */
    inner class PinyinComparator : Comparator<CityItem> {
        override fun compare(lhs: CityItem, rhs: CityItem): Int {
            // substring throws on an empty pinyin string.
            val lhsInitial: String = lhs.pinyin.substring(0, 1)
            val rhsInitial: String = rhs.pinyin.substring(0, 1)
            return lhsInitial.compareTo(rhsInitial)
        }
    }
}
