package app.widget.city

import app.picker.city.CityPicker.CityItem

/**
 * The cities the city picker lists and searches.
 */
interface CityDataSource {
    fun loadAllCities(): List<CityItem>

    fun searchCities(keyword: String): List<CityItem>
}
