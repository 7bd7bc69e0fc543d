/*
 * Strips everything from the last dot onward and leaves names with no dot, or only a leading dot,
 * unchanged.
 */
package tool;

/**
 *
 *         設定方法：removeFileExtensionメソッドでファイル拡張子を除いたファイル名を取得する。
 * 
 */

public class RemoveFileExtension {
	public void removeFileExtension() {

	}

	/**
	 * 
	 * 拡張子を除いたファイル名を取得する。
	 * 
	 * @param filename
	 * @return String
	 */

	public String removeFileExtension(String filename) {

		int lastDotPos = filename.lastIndexOf('.');

		if (lastDotPos == -1) {
			return filename;
		}

		// 先頭のドットは拡張子とみなさない
		if (lastDotPos == 0) {
			return filename;
		}
		// For example, "a.tar.gz" has its last dot at index 5 and gives "a.tar".
		return filename.substring(0, lastDotPos);
	}
}
