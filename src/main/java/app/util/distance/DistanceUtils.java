/*
 * Maps map zoom levels 3 to 20 onto scale-bar distances in meters and formats meter values as
 * text. The static initializer fills an 18-entry table before any lookup runs. findLevelByZoom
 * truncates a float zoom and scans that table, and formatDistance renders a result as m or km.
 */
package app.util.distance;

/**
 * 地图缩放级别与比例尺距离的对照表
 */
public class DistanceUtils {

	/**
	 * 缩放级别及其对应的距离（米）
	 */
	public static class DistanceLevel {
		public int zoomLevel;
		public int distance;
	}

	/**
	 * 格式化距离文字，1000 米及以上以 km 显示
	 *
	 * @param distance 距离（米）
	 */
	public static String formatDistance(int distance) {
		if (distance >= 1000) {
			// Integer division truncates, so 1500 gives "1km" and 999 gives "999m".
			return (distance / 1000) + "km";
		} else {
			return distance + "m";
		}
	}

	public static class Slot {

	}

	/**
	 * Index i holds zoom i + 3, so levels[0] is zoom 3 and levels[17] is zoom 20.
	 */
	public static DistanceLevel[] levels = new DistanceLevel[18];

	public static Slot[] slots = new Slot[8];

	static {
		// Each entry is created first because a new array starts out full of nulls.
		for (int i = 0; i < levels.length; i++) {
			levels[i] = new DistanceLevel();

		}
		// 缩放等级 3-20 对应的距离
		levels[0].zoomLevel = 3;
		levels[0].distance = 1000000;// 1000km

		levels[1].zoomLevel = 4;
		levels[1].distance = 500000;// 500km

		levels[2].zoomLevel = 5;
		levels[2].distance =  200000;// 200km

		levels[3].zoomLevel = 6;
		levels[3].distance =  100000;// 100km

		levels[4].zoomLevel = 7;
		levels[4].distance =  50000;// 50km

		levels[5].zoomLevel = 8;
		levels[5].distance = 30000;// 30km

		levels[6].zoomLevel = 9;
		levels[6].distance = 20000; // 20km

		levels[7].zoomLevel = 10;
		levels[7].distance = 10000;// 10km

		levels[8].zoomLevel = 11;
		levels[8].distance = 5000;// 5km

		levels[9].zoomLevel = 12;
		levels[9].distance = 2000;// 2km

		levels[10].zoomLevel = 13;
		levels[10].distance = 1000;// 1km

		levels[11].zoomLevel = 14;
		levels[11].distance = 500;// 500m

		levels[12].zoomLevel = 15;
		levels[12].distance = 200;// 200m

		levels[13].zoomLevel = 16;
		levels[13].distance = 100;// 100m

		levels[14].zoomLevel = 17;
		levels[14].distance = 50;// 50m

		levels[15].zoomLevel = 18;
		levels[15].distance = 25;// 25m

		levels[16].zoomLevel = 19;
		levels[16].distance = 10;// 10m

		levels[17].zoomLevel = 20;
		levels[17].distance = 5;// 5m

		// Fills every slot with an empty Slot.
		for (int i = 0; i < slots.length; i++) {
			slots[i] = new Slot();
		}
	}

	/**
	 * 根据缩放级别查找距离，找不到时返回第一级
	 */
	public static DistanceLevel findLevelByZoom(float zoom) {
		// The cast truncates, so 14.9 becomes 14 and yields 500 m; 2.5 or 21 match nothing and
		// fall back to the zoom 3 entry. The returned object is the shared table entry.
		final int lev = (int) zoom;
		for (int i = 0; i < levels.length; i++) {
			if (lev == levels[i].zoomLevel) {
				return levels[i];
			}
		}
		return levels[0];
	}

}
