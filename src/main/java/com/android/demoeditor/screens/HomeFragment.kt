/*
 * Hosts a ViewPager2 whose page is chosen only from the bottom navigation bar, with a Settings tab
 * that opens SettingsActivity instead of a page. The pager adapter is given this fragment and a
 * ContextViewModel built from the application. Permission results are passed to EasyPermissions,
 * which calls back into this fragment. A denial leads either to the app settings dialog or to a
 * new storage request.
 */
package com.android.demoeditor.screens

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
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
import com.evnonex.collagelayout.onboarding.SettingsActivity

class HomeFragment : Fragment(), EasyPermissions.PermissionCallbacks {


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
        // Built with the factory directly rather than through ViewModelProvider, so each
        // onCreateView makes a fresh instance that no ViewModelStore keeps.
        viewModel = ContextViewModelFactory(app).create(ContextViewModel::class.java)
        viewPagerAdapter = ViewPagerAdapter(this, viewModel)
        binding.viewPager.adapter = viewPagerAdapter
        // Swiping is off, so the page changes only through setCurrentItem in
        // onBottomNavItemSelected.
        binding.viewPager.isUserInputEnabled = false

        setupEmpty()
        setupBottomNav()

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are handed to EasyPermissions along with this fragment, which takes its callbacks.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Asks for both read and write storage under request code 201, showing the rationale text if
     * needed.
     */
    private fun requestStoragePermission() {
        EasyPermissions.requestPermissions(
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

    /**
     * Returning false for Settings keeps the current tab highlighted while the settings activity
     * opens.
     */
    private fun onBottomNavItemSelected(item: MenuItem): Boolean {
        val id = item.itemId


        // Page indices 0 and 1 must match the page order in ViewPagerAdapter; Settings is the
        // app's settings screen, so its tab opens it and stays unselected.
        if (id == ViewIds.home_start_icon) {
            binding.viewPager.setCurrentItem(0)
        } else if (id == ViewIds.home_recent) {
            binding.viewPager.setCurrentItem(1)
        } else if (id == ViewIds.home_setting) {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
            return false
        }
        // True, so the tapped item is shown as selected even when its id matches no page.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {


    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

        // When any denied permission is marked never ask again, asking again cannot show a system
        // prompt, so the dialog sends the user to the app's system settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(requireActivity()).build().show()
        } else {
            // When the denial is not permanent, the storage permission is requested again.
            requestStoragePermission()
        }
    }
}
