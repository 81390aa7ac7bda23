package city

/**
 * One search result: the code and name of a city from the division list.
 */
class SearchCityItem(val cityCode: String?, val cityName: String?)
