/*
 * Shows a horizontal chip-style RecyclerView of strings from ItemsFactory. A click appends the
 * fixed item "123", and a long press removes the item at that position. Removing the last
 * remaining item, or tapping icDel, empties the adapter's list and hides the RecyclerView.
 */
package com.jalmetro.filemanager.activity

import android.os.Bundle
import android.view.View
import com.back.light.file.explorer.manager.R
import com.dboy.chips.ChipsLayoutManager
import com.dboy.chips.SpacingItemDecoration
import com.jalmetro.filemanager.adapters.SearchAdapter
import com.jalmetro.filemanager.databinding.ActivitySearchBinding
import com.jalmetro.filemanager.infc.OnItemClickedListener
import com.jalmetro.filemanager.utils.ItemsFactory
import java.util.LinkedList

class SearchActivity : BaseActivity<ActivitySearchBinding>() {

    private lateinit var adapter : SearchAdapter
    private lateinit var items: List<String>
    private lateinit var positions: List<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding?.apply {
            // createAdapter must run first because it sets items, which the loop below reads for
            // its size.
            createAdapter(ItemsFactory.getItems()).apply {
                setOnItemClickedListener(object : OnItemClickedListener{
                    override fun onItemClick(v: View, pos: Int, type: String) {
                        if(type == "click"){
                            onInsertItem("123")
                        }else if(type == "long"){
                            onDeleteItem(pos)
                        }
                    }
                })
            }
            val manager = ChipsLayoutManager.newBuilder(this@SearchActivity).setOrientation(ChipsLayoutManager.HORIZONTAL).build()
            rvTest.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelOffset(R.dimen.item_space), resources.getDimensionPixelOffset(R.dimen.item_space)))
            // Fills positions with the index strings "0" up to size - 1, one per starting item.
            positions = LinkedList<String>()
            val size = items.size
            for (i in 0 until size) {
                (positions as LinkedList<String>).add("$i")
            }
            rvTest.layoutManager = manager
            // Keeps at most 10 spare views each for view types 0 and 1.
            rvTest.recycledViewPool.setMaxRecycledViews(0, 10)
            rvTest.recycledViewPool.setMaxRecycledViews(1, 10)
            rvTest.adapter = adapter
            icDel.setOnClickListener {
                clearList()
            }
        }
    }

    /**
     * items and the adapter hold the same list object, so later adapter changes also show through
     * items.
     */
    private fun createAdapter(items: MutableList<String>): SearchAdapter{
        adapter = SearchAdapter(this, items)
        this.items = items
        return adapter
    }

    fun onInsertItem(s: String) {
        adapter.addNewItem(s)
    }

    fun onDeleteItem(pos: Int) {
        // When only one item is left, the whole list is cleared and hidden instead of removing a
        // single row.
        if(adapter.getItemCount() == 1){
            clearList()
        }else{
            adapter.delItem(pos)
        }
    }

    private fun clearList(){
        // Clears the list the adapter holds and hides the view rather than removing rows one by
        // one.
        adapter.items.clear()
        binding?.apply {
            rvTest.visibility = View.GONE
        }
    }

}
