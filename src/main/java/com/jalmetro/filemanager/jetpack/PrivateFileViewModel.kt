/*
 * Holds the browsing state of a private-folder file list so it outlives configuration changes:
 * current path, open mode, list and adapter items, counts, layout and sort options, and encryption
 * base files. Most members are plain getter and setter pairs over private fields. The init methods
 * fill fields from a Bundle or from SharedPreferences. initBundleArguments and initColumns write a
 * field only while it still holds its unset value, so a recreated screen keeps what the view model
 * already has.
 */
package com.jalmetro.filemanager.jetpack

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.jalmetro.filemanager.adapters.data.IconDataParcelable
import com.jalmetro.filemanager.adapters.data.LayoutElementParcelable
import com.jalmetro.filemanager.adapters.holders.ListItem
import com.jalmetro.filemanager.filesystem.HybridFileParcelable
import com.jalmetro.filemanager.filesystem.OpenMode

class PrivateFileViewModel : ViewModel() {

    /**
     * Starts non-blank, so initBundleArguments takes "lastpath" from the bundle only after
     * setCurrentPath has stored a blank path.
     */
    private var currentPath: String = "/storage/emulated/0/.laserFilePrivateFolder"
    /**
     * Must be assigned, by initBundleArguments or directly, before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openMode: OpenMode
    private var listElements: ArrayList<LayoutElementParcelable>? = null
    private var adapterListItems: ArrayList<ListItem>? = null
    private var fileCount: Int = 0
    private var folderCount: Int = 0
    /**
     * Starts at -1, unset, so initColumns reads the preference until a count is set.
     */
    private var columns: Int = -1
    /**
     * Zero counts as unset: initBundleArguments then copies the bundle's "no" value, or 1 if the
     * bundle has none.
     */
    private var no: Int = 0
    private var dsort: Int = 0
    private var home: String? = null
    private var selection: Boolean = false
    private var results: Boolean = false
    private var back: LayoutElementParcelable? = null
    private var isEncryptOpen: Boolean = false
    /**
     * Grows through initEncryptBaseFile; setEncryptBaseFiles stores the caller's list reference in
     * place of this one.
     */
    private var encryptBaseFiles: ArrayList<HybridFileParcelable> = ArrayList()
    private var retainSearchTask: Boolean = false
    private var isList: Boolean = true
    private var addHeader: Boolean = false
    private var stopAnims: Boolean = true

    fun getCurrentPath(): String {
        return currentPath
    }

    fun setCurrentPath(currentPath: String) {
        this.currentPath = currentPath
    }

    fun getListElements(): java.util.ArrayList<LayoutElementParcelable>? {
        return listElements
    }

    fun setListElements(listElements: java.util.ArrayList<LayoutElementParcelable>?) {
        this.listElements = listElements
    }

    fun getAdapterListItems(): java.util.ArrayList<ListItem>? {
        return adapterListItems
    }

    fun setAdapterListItems(adapterListItems: java.util.ArrayList<ListItem>?) {
        this.adapterListItems = adapterListItems
    }

    fun getFileCount(): Int {
        return fileCount
    }

    fun setFileCount(fileCount: Int) {
        this.fileCount = fileCount
    }

    fun getFolderCount(): Int {
        return folderCount
    }

    fun setFolderCount(folderCount: Int) {
        this.folderCount = folderCount
    }

    fun getColumns(): Int {
        return columns
    }

    fun setColumns(columns: Int) {
        this.columns = columns
    }

    fun getNo(): Int {
        return no
    }

    fun setNo(no: Int) {
        this.no = no
    }

    fun getDsort(): Int {
        return dsort
    }

    fun setDsort(dsort: Int) {
        this.dsort = dsort
    }

    fun getHome(): String? {
        return home
    }

    fun setHome(home: String?) {
        this.home = home
    }

    fun getSelection(): Boolean {
        return selection
    }

    fun setSelection(selection: Boolean) {
        this.selection = selection
    }

    fun getResults(): Boolean {
        return results
    }

    fun setResults(results: Boolean) {
        this.results = results
    }

    fun getBack(): LayoutElementParcelable? {
        return back
    }

    fun setBack(back: LayoutElementParcelable?) {
        this.back = back
    }

    fun isEncryptOpen(): Boolean {
        return isEncryptOpen
    }

    fun setEncryptOpen(encryptOpen: Boolean) {
        isEncryptOpen = encryptOpen
    }

    fun getEncryptBaseFiles(): java.util.ArrayList<HybridFileParcelable> {
        return encryptBaseFiles
    }

    fun setEncryptBaseFiles(encryptBaseFiles: java.util.ArrayList<HybridFileParcelable>) {
        this.encryptBaseFiles = encryptBaseFiles
    }

    fun getRetainSearchTask(): Boolean {
        return retainSearchTask
    }

    fun setRetainSearchTask(retainSearchTask: Boolean) {
        this.retainSearchTask = retainSearchTask
    }

    fun isList(): Boolean {
        return isList
    }

    fun setList(list: Boolean) {
        isList = list
    }

    fun getAddHeader(): Boolean {
        return addHeader
    }

    fun setAddHeader(addHeader: Boolean) {
        this.addHeader = addHeader
    }

    fun getStopAnims(): Boolean {
        return stopAnims
    }

    fun setStopAnims(stopAnims: Boolean) {
        this.stopAnims = stopAnims
    }

    /**
     * A null bundle leaves every field as it is; otherwise path, no, home and openMode are each
     * taken from the bundle only if still unset.
     */
    fun initBundleArguments(bundle: Bundle?){
        if (bundle != null) {
            if(getCurrentPath().isBlank()){
                bundle.getString("lastpath")?.let { setCurrentPath(it) }
            }
            if (getNo() == 0) {
                setNo(bundle.getInt("no", 1))
            }

            if(getHome().isNullOrBlank()){
                bundle.getString("home")?.let { setHome(it) }
            }

            if (!this::openMode.isInitialized) {
                // An absent or -1 "openmode" falls back to OpenMode.FILE; any other integer goes
                // through OpenMode.getOpenMode.
                openMode = if (bundle.getInt("openmode", -1) != -1) {
                    OpenMode.getOpenMode(bundle.getInt("openmode", -1))
                }else{
                    OpenMode.FILE
                }
            }
        }
    }

    fun initColumns(sharedPreferences: SharedPreferences) {

        if (getColumns() == -1) { // we haven't already set the columns preference
            // The preference is stored as a string, so it is parsed; with no stored value the "-1"
            // default keeps columns unset.
            sharedPreferences.getString("columns", "-1")?.let { setColumns(it.toInt()) }
        }
    }

    fun initIsList() {
    }

    fun setIconList(iconList: java.util.ArrayList<IconDataParcelable>?) {
    }

    fun initSortModes(index: Int, sharedPref: SharedPreferences) {
        // Unlike initColumns, this overwrites dsort on every call, parsing the string preference
        // "dirontop" with "0" as the default.
        sharedPref.getString("dirontop", "0")?.let { setDsort(it.toInt()) }
    }

    fun initEncryptBaseFile(path: String){
        // Each call replaces encryptBaseFile but appends to encryptBaseFiles, so the list keeps
        // every path passed in, duplicates included.
        encryptBaseFile = HybridFileParcelable(path)
        encryptBaseFiles.add(encryptBaseFile!!)
    }

    val dragAndDropPreference: Int = 0
    /**
     * Readable from outside but written only by initEncryptBaseFile.
     */
    var encryptBaseFile: HybridFileParcelable? = null
        private set
}
