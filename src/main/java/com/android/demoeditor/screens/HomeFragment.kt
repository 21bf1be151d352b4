package com.android.demoeditor.screens

import ad.a_2
import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.HomeBinding
import app.factory.ContextViewModelFactory
import app.pager.ViewPagerAdapter
import app.resources.ViewIds
import app.viewmodel.ContextViewModel
import cd.b_2

class HomeFragment : Fragment(), a_2.a_3 {


    val TAG = HomeFragment::class.java.simpleName

    companion object {}

    private lateinit var binding: HomeBinding
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    private lateinit var viewModel: ContextViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = HomeBinding.inflate(layoutInflater, container, false)

        val app = requireContext().applicationContext as Application
        // Built straight from the factory, so each onCreateView makes a new instance, shared with
        // the pager adapter.
        viewModel = ContextViewModelFactory(app).create(ContextViewModel::class.java)
        viewPagerAdapter = ViewPagerAdapter(this, viewModel)
        binding.viewPager.adapter = viewPagerAdapter
        // Swiping is off, so pages change only through the bottom navigation.
        binding.viewPager.isUserInputEnabled = false

        setupEmpty()
        setupBottomNav()

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are handed to a_2.c along with this fragment, which implements a_2.a_3.
        a_2.c(requestCode, permissions, grantResults, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    private fun requestStoragePermission() {
        // Request code 201 asks for both read and write storage permission, with this text as the
        // rationale.
        a_2.e(
            this,
            "Turn on storage permission to save the photo",
            201,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Setup empty state
     */
    private fun setupEmpty() {}

    /**
     * Setup bottom navigation
     */
    private fun setupBottomNav() {
        binding.bottomNavigation.setOnItemSelectedListener { item -> onBottomNavItemSelected(item) }
    }

    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        val id = item.itemId


        // Page indices 0, 1 and 2 must match the page order in ViewPagerAdapter.
        if (id == ViewIds.home_start_icon) {
            binding.viewPager.setCurrentItem(0)
        } else if (id == ViewIds.home_recent) {
            binding.viewPager.setCurrentItem(1)
        } else if (id == ViewIds.home_setting) {
            binding.viewPager.setCurrentItem(2)
        }
        // Always true, so the tapped item is shown as selected even when its id matches no page.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun n(requestCode: Int, perms: MutableList<String>) {


    }

    override fun a(requestCode: Int, perms: MutableList<String>) {

        if (a_2.f(this, perms)) {
            b_2.a_2(requireActivity()).a().a()
        } else {
            // When a_2.f returns false, the storage permission is requested again.
            requestStoragePermission()
        }
    }
}
